/*
 * Holds one preview bitmap, mutable and null until set.
 */
package unnamed;

import android.graphics.Bitmap;

/** One sample app's icon as the icon shape settings preview it, shaped. */
public final class ShapePreviewItem {
    public Bitmap preview;
}
