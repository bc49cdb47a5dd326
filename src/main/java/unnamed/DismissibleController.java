/*
 * Toggles a view between VISIBLE and GONE, so hidden content takes no layout space.
 */
package unnamed;

import android.view.View;

/** Shows or hides a content view; while locked, CallbackAdapter's state changes leave it alone. */
public final class DismissibleController {
    public boolean locked;
    public View content;

    public void setShown(boolean shown) {
        // With no content set, the call does nothing.
        if (content != null) {
            content.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
