/*
 * Forwards each window-insets dispatch to the static ToolbarActivity.j, passing the stored flag,
 * the activity, the view and the insets. It then returns the same insets object it received, so
 * the listener itself returns them unconsumed.
 */
package unnamed;

import android.view.View;

import com.liblauncher.ToolbarActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean takeType;
    public final ToolbarActivity activity;

    public ToolbarInsetsListener(boolean takeType, ToolbarActivity toolbarActivity) {
        this.takeType = takeType;
        this.activity = toolbarActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ToolbarActivity.j(this.takeType, this.activity, view, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
