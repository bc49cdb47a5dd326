/*
 * A single-method callback that receives a NestedScrollView so that it can attach its own scroll
 * listener.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

/** Told when a dialog's content scrolls, to update what shows at its edges. */
public interface ScrollCallback {
    void attachScrollListener(NestedScrollView view);
}
