/*
 * The caller requests tile corners through request(); a single decoder thread pops them, decodes
 * each tile's area of the source image, reusing a spare bitmap where possible, stores the finished
 * tile under a packed position key, and asks the view to redraw. queueLock guards the queues and
 * activeTiles, and the decoding itself runs outside the lock so that requests are never blocked by
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Decodes the visible tiles of a large image on its own thread for a TiledImageView: tiles wait in the decode
 * queue, decoded ones are kept by position in activeTiles, spare tiles in the pool, spare bitmaps in a shared
 * queue. UpdateRunnable kind 22 shuts it down.
 */
public final class TileRenderer {
    /**
     * Tile side length in source pixels; each tile covers a TILE_SIZE by TILE_SIZE square starting
     * at its x, y corner.
     */
    public static final int TILE_SIZE = 256;
    /**
     * Static and concurrent, so it is shared by every renderer and by Tile.releaseBitmap without
     * taking queueLock.
     */
    public static final ConcurrentLinkedQueue<Bitmap> recycledBitmaps = new ConcurrentLinkedQueue<>();

    /** A linked stack of tiles. */
    public static final class TileQueue {
        public Tile head;

        public void push(Tile tile) {
            tile.next = head;
            head = tile;
        }

        /**
         * Returns null on an empty stack.
         */
        public Tile pop() {
            Tile tile = head;
            if (tile != null) {
                head = tile.next;
            }
            return tile;
        }
    }

    public final Object queueLock = new Object();
    public final TileQueue recycleQueue = new TileQueue();
    public final TileQueue decodeQueue = new TileQueue();
    public final TileQueue tilePool = new TileQueue();
    public final LongSparseArray<Tile> activeTiles = new LongSparseArray<>();
    public final Rect tileRange = new Rect();
    public final Thread decoderThread;
    public volatile boolean cancelled;
    private final BitmapRegionDecoder source;
    private final View view;

    public TileRenderer(BitmapRegionDecoder source, View view) {
        this.source = source;
        this.view = view;
        // The thread starts in the constructor, so it is already waiting on queueLock when the
        // first request arrives.
        decoderThread = new Thread(this::decodeLoop, "TileDecoder");
        decoderThread.start();
    }

    /** Asks for the tile at (x, y) to be decoded. */
    public void request(int x, int y) {
        synchronized (queueLock) {
            // Reuses a pooled tile when there is one, and allocates a new tile only when the pool
            // is empty.
            Tile tile = tilePool.pop();
            if (tile == null) {
                tile = new Tile();
            }
            tile.x = x;
            tile.y = y;
            decodeQueue.push(tile);
            // Wakes the decoder if it is waiting on an empty queue.
            queueLock.notifyAll();
        }
    }

    private void decodeLoop() {
        // cancelled is only checked between tiles, so a tile already being decoded is finished
        // first.
        while (!cancelled) {
            Tile tile;
            synchronized (queueLock) {
                tile = decodeQueue.pop();
                if (tile == null) {
                    try {
                        // wait releases queueLock, so request can push new tiles while the decoder
                        // sleeps; an interrupt ends the thread.
                        queueLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Loops back to check cancelled and then pop again after waking.
                    continue;
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Takes a spare bitmap if there is one; null makes the decoder allocate a new bitmap.
            options.inBitmap = recycledBitmaps.poll();
            Rect region = new Rect(tile.x, tile.y, tile.x + TILE_SIZE, tile.y + TILE_SIZE);
            // Clamps edge tiles to the image: for a 900-pixel-wide source, a tile at x = 768
            // covers 768 to 900, which is 132 pixels wide.
            region.intersect(0, 0, source.getWidth(), source.getHeight());
            try {
                tile.bitmap = source.decodeRegion(region, options);
            } catch (IllegalArgumentException e) {
                options.inBitmap = null;
                tile.bitmap = source.decodeRegion(region, options);
            }
            synchronized (queueLock) {
                // x goes in the high 32 bits and y in the low 32; masking y keeps a negative y
                // from sign-extending over x. For example, (256, 512) becomes 256 × 2^32 + 512.
                activeTiles.put(((long) tile.x << 32) | (tile.y & 0xFFFFFFFFL), tile);
            }
            // postInvalidate may be called off the main thread; it schedules a redraw there.
            view.postInvalidate();
        }
    }
}
