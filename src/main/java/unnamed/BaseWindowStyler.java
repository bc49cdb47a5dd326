/*
 * Hook for edge-to-edge window flags; subclasses override it.
 */
package unnamed;

import android.view.Window;

/**
 * Sets a window's flags for drawing edge to edge; the base sets none.
 */
public class BaseWindowStyler {
    public void applyWindowFlags(Window window) {
    }
}
