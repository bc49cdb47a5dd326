/*
 * Pads a view's bottom by the navigation bar's height each time insets are applied.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of the store's edge-to-edge screens (kind 0, ThemeDownloadActivity's bottom
 * bar): the view keeps clear of the navigation bar by taking its height as bottom padding.
 */
public final class PathFactory implements OnApplyWindowInsetsListener {
    public final int kind;

    public PathFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // The bottom padding is replaced, not added to, so repeated inset passes don't pile up;
        // the other sides keep their padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        // The insets are returned unconsumed, so children still receive them.
        return insets;
    }
}
