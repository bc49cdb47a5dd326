/*
 * A single getter that returns the preview's size as a Point.
 */
package unnamed;

import android.graphics.Point;

/** Where a wallpaper preview comes from; DispatchTask kind 26 reports its size. */
public interface PreviewSource {
    Point getPreviewSize();
}
