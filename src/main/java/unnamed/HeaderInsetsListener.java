/*
 * Sets the header's top padding from the window insets each time the insets are dispatched.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.torrovex.launcher.Utilities;

/**
 * Without an action bar the picker's collapsing header starts below the status bar: its top
 * padding is the status bar inset, plus 12 dp in 9:16 preview mode.
 */
public final class HeaderInsetsListener implements View.OnApplyWindowInsetsListener {
    public final DrawerHost host;
    public final boolean in9To16;

    public HeaderInsetsListener(DrawerHost host, boolean in9To16) {
        this.host = host;
        this.in9To16 = in9To16;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // 12 dp is converted to pixels with the view's display metrics, which is about 36 px at
        // density 3.
        int extra = in9To16 ? Utilities.pxFromDp(12F, view.getResources().getDisplayMetrics()) : 0;
        // The top padding is replaced, not added to, so repeated inset passes do not pile up.
        // Start, end and bottom padding stay as they were.
        view.setPaddingRelative(view.getPaddingStart(), insets.getSystemWindowInsetTop() + extra, view.getPaddingEnd(), view.getPaddingBottom());
        // Returning the insets unchanged leaves them for child views.
        return insets;
    }
}
