/*
 * Window-insets listener that sets a view's bottom padding to the system window's bottom inset.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the last section above the navigation bar: the bottom inset becomes bottom padding. */
public final class SectionInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Left, top and right padding are kept, and the insets are returned as they came,
        // unconsumed, so child views still receive them.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
