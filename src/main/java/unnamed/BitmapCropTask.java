/*
 * Cuts a region out of a bitmap and delivers the cut, or null, on the main looper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

/** Crops a decoded bitmap to a rectangle off the main thread and hands the result back on the main thread. */
public final class BitmapCropTask implements Runnable {
    public final Object owner;
    public final BitmapReceiver receiver;
    public final Bitmap bitmap;
    public final Rect rect;

    public BitmapCropTask(Object owner, BitmapReceiver receiver, Bitmap bitmap, Rect rect) {
        this.owner = owner;
        this.receiver = receiver;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public void run() {
        Rect bounds = new Rect(rect);
        // intersect leaves the rect unchanged when there is no overlap, so it is emptied by hand;
        // e.g. rect (-10,-10,50,50) on a 100×100 bitmap becomes (0,0,50,50).
        if (!bounds.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            bounds.setEmpty();
        }
        // An empty overlap gives null, which receivers take as a failed decode.
        Bitmap cropped = bounds.isEmpty() ? null
                : Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height());
        new Handler(Looper.getMainLooper()).post(() -> receiver.onBitmapDecoded(cropped));
    }
}
