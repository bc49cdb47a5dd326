/*
 * The Params object is created once with the cache and is final, so callers change its fields
 * rather than replacing it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** What a draw scope draws with: the canvas, the density, the layout direction and the packed size. */
public final class DrawCache {
    /** The draw parameters. */
    public static final class Params {
        public androidx.compose.ui.graphics.Canvas target;
        public Density source;
        public LayoutDirection renderer;
        public long timestamp;
    }

    public final Params params = new Params();
}
