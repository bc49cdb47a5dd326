/*
 * Pairs a window Rect with a ScreenLayout; both fields are final and set in the constructor.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final Rect bounds;
    public final ScreenLayout screen;

    public WindowBounds(ScreenLayout screenConfig, Rect windowRect) {
        this.screen = screenConfig;
        this.bounds = windowRect;
    }
}
