/*
 * Casts the wrapped target to WallpaperManager and uses its per-screen calls: setStream with a
 * which flag, and clear with the same flags.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** The wallpaper manager wrapper of API 24 and up, which sets and clears home and lock screen separately. */
public final class WallpaperFileWrapper extends TypedWrapper {
    public WallpaperFileWrapper(Context context, int type) {
        super(context, type);
    }

    /** which: 1 home screen, 2 lock screen. */
    @Override
    public void setWallpaperStream(InputStream inputStream, int which) throws IOException {
        ((WallpaperManager) this.target).setStream(inputStream, null, true, which);
    }

    @Override
    public void clearWallpaper(int which) throws IOException {
        ((WallpaperManager) this.target).clear(which);
    }
}
