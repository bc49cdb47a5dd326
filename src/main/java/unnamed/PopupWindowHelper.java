/*
 * Static wrappers that forward straight to PopupWindow's setters for epicenter bounds and for
 * clipping to the screen.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean value) {
        popupWindow.setIsClippedToScreen(value);
    }
}
