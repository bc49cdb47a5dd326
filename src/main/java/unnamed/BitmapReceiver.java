/*
 * Callback for a decode result that may be null.
 */
package unnamed;

import android.graphics.Bitmap;

/** Gets a decoded bitmap, or null when decoding failed. */
public interface BitmapReceiver {
    void onBitmapDecoded(Bitmap bitmap);
}
