/*
 * Draws a large image from a grid of tiles. setSource creates a TileRenderer for the decoder and
 * requests every tile origin, and onDraw paints whichever active tiles already hold a bitmap.
 * onDraw reads the renderer's activeTiles only while holding its queueLock.
 */
package com.android.photos.views;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.view.View;

import unnamed.Tile;
import unnamed.TileRenderer;

/** Shows a large image tile by tile, as its TileRenderer decodes them; the renderer is shut down with the view. */
public class TiledImageView extends View {
    /**
     * Null until setSource runs; onDraw and onDetachedFromWindow both check for that before using
     * it.
     */
    public TileRenderer renderer;

    public TiledImageView(Context context) {
        super(context);
    }

    /** Shows source, asking for every tile of it. */
    public void setSource(BitmapRegionDecoder source) {
        renderer = new TileRenderer(source, this);
        // Origins step by TILE_SIZE from 0: with a tile size of 512, a 1000-pixel-wide source gets
        // columns at 0 and 512, and the last one overhangs the edge.
        for (int y = 0; y < source.getHeight(); y += TileRenderer.TILE_SIZE) {
            for (int x = 0; x < source.getWidth(); x += TileRenderer.TILE_SIZE) {
                renderer.request(x, y);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderer != null) {
            new unnamed.UpdateRunnable(this, 22).run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer == null) {
            return;
        }
        synchronized (renderer.queueLock) {
            for (int i = 0; i < renderer.activeTiles.size(); i++) {
                Tile tile = renderer.activeTiles.valueAt(i);
                if (tile.bitmap != null) {
                    canvas.drawBitmap(tile.bitmap, tile.x, tile.y, null);
                }
            }
        }
    }
}
