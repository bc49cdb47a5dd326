/*
 * Tiles are reused rather than reallocated: a tile is reset and sent back to a pool, and its
 * bitmap is returned to TileRenderer's shared queue of spare bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

/** One square piece of a large image at a given level, decoded into its own bitmap; tiles link into queues. */
public final class Tile {
    public int x;
    public int y;
    public int level;
    public Bitmap bitmap;
    public Tile next;

    /**
     * Clears the position, level and queue link, but not the bitmap; releaseBitmap handles the
     * bitmap separately.
     */
    public void reset() {
        x = 0;
        y = 0;
        level = 0;
        next = null;
    }

    /** Gives the bitmap back to the shared pool for reuse. */
    public void releaseBitmap() {
        // The shared queue is read by the decoder thread, so the bitmap becomes available for its
        // next decode.
        TileRenderer.recycledBitmaps.offer(bitmap);
        bitmap = null;
    }
}
