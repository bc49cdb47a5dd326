/*
 * Holds a popup window, its anchor, its list, and a row cap that starts unlimited at
 * Integer.MAX_VALUE.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A drop-down list popup (AppCompat keeps ListPopupWindow's list and window package-private): its
 * window, its list, and how many rows it may grow to. SwitchTask 21 re-shows it when its list
 * outgrows the rows shown; TaggedRunnable 14 hides the list's selector.
 */
public final class DropDownPopup {
    public final PopupWindow popup;
    public final View anchor;
    public PopupContentView list;
    public int listItemExpandMaximum = Integer.MAX_VALUE;

    public DropDownPopup(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    public void show() {
        // A window that is already showing is repositioned against the anchor, and -1 for width
        // and height keeps its current size instead of opening it again.
        if (popup.isShowing()) {
            popup.update(anchor, -1, -1);
        } else {
            popup.showAsDropDown(anchor);
        }
    }
}
