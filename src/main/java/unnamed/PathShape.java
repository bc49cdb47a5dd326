/*
 * Pairs a display label with the Path it describes.
 */
package unnamed;

import android.graphics.Path;

/** A named outline: its label and the path it draws. */
public interface PathShape {
    String getLabel();

    Path getPath();
}
