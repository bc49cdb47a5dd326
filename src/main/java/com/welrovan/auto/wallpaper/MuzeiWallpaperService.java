/*
 * Supplies a wallpaper engine that fills the whole surface with dark grey each time the system
 * asks for a redraw.
 */
package com.welrovan.auto.wallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The auto wallpaper's live wallpaper. Its artwork renderer is not in the tree, so the engine
 * paints a plain placeholder colour.
 */
public class MuzeiWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                Canvas canvas = holder.lockCanvas();
                // lockCanvas gives null when the surface is not ready, and that frame is skipped.
                // A locked canvas must be posted back to release the surface.
                if (canvas != null) {
                    canvas.drawColor(Color.DKGRAY);
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}
