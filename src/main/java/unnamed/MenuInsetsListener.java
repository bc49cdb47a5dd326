/*
 * Only the top padding follows the status bar inset; the left, right and bottom padding stay as
 * they were.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Without an action bar the menu row sits below the status bar: the top inset becomes top padding. */
public final class MenuInsetsListener implements View.OnApplyWindowInsetsListener {
    public final DrawerHost host;

    public MenuInsetsListener(DrawerHost host) {
        this.host = host;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The inset is set rather than added, so repeated inset passes don't stack padding.
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
