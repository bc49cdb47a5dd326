/*
 * Wraps the system wallpaper as a Drawable that can be reloaded in place. The refresh method
 * replaces the inner drawable, and draw, setAlpha and setColorFilter pass through to it when it
 * exists.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Shows the current static wallpaper, scaled to its bounds; refresh reads it again. */
public final class WallpaperDrawable extends Drawable {
    public final WallpaperManager wallpaperManager;
    public Drawable wallpaper;

    public WallpaperDrawable(WallpaperManager wallpaperManager) {
        this.wallpaperManager = wallpaperManager;
        refresh();
    }

    public void refresh() {
        try {
            wallpaper = wallpaperManager.getDrawable();
        } catch (RuntimeException e) {
            wallpaper = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (wallpaper != null) {
            // The bounds are set on every draw, so the wallpaper fills this drawable's current
            // bounds, even after a refresh.
            wallpaper.setBounds(getBounds());
            wallpaper.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter go only to the current inner drawable; the drawable that a
        // later refresh loads starts without them.
        if (wallpaper != null) {
            wallpaper.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wallpaper != null) {
            wallpaper.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the inner drawable holds.
        return PixelFormat.TRANSLUCENT;
    }
}
