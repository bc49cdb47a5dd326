/*
 * Sets the window's cutout mode to 1 (short edges), so content can lay out into the display cutout
 * area.
 */
package unnamed;

import android.view.Window;

public class DialogWindowStyler extends BaseWindowStyler {
    @Override
    public void applyWindowFlags(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
