/*
 * Keeps one node info object and overwrites its screen bounds in place each time update is called.
 */
package unnamed;

import android.graphics.Rect;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The node info the accessibility delegate handed out for the focused node, kept so its bounds can follow a scroll. */
public final class AccessibilityNodeRef {
    public final AccessibilityNodeInfoCompat info;

    public AccessibilityNodeRef(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }

    /** Moves the focused node's box to bounds (screen coordinates). */
    public void update(Rect boundsInScreen) {
        info.setBoundsInScreen(boundsInScreen);
    }
}
