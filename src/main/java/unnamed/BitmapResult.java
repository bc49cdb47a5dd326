/*
 * Carries a bitmap made off the main thread to the code that shows it.
 */
package unnamed;

import android.graphics.Bitmap;

/** A bitmap made off the main thread, for DispatchTask kind 23 to show. */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
