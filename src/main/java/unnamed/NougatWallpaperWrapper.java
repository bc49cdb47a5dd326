/*
 * Forwards wallpaper writes to WallpaperManager's API 24 overloads, which take a crop rect, a
 * backup flag and a target screen.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * The wallpaper setter from API 24 on (MultiplexedWrapper.getInstance): the wallpaper goes to the
 * screens chosen by which (home, lock or both) and says whether it may be backed up.
 */
public final class NougatWallpaperWrapper extends MultiplexedWrapper {
    public Context appContext;

    public NougatWallpaperWrapper(Context context) {
        super(context);
    }

    @Override
    public int setWallpaperBitmap(Bitmap bitmap, int which, boolean allowBackup) throws IOException {
        // A null crop rect means the whole image is used. The result is the new wallpaper id, or 0
        // when setting failed.
        return ((WallpaperManager) this.delegate).setBitmap(bitmap, null, allowBackup, which);
    }

    @Override
    public int setWallpaperStream(InputStream inputStream, boolean allowBackup, int which) throws IOException {
        // Takes allowBackup and which in the opposite order from setWallpaperBitmap, so callers
        // must match each signature.
        return ((WallpaperManager) this.delegate).setStream(inputStream, null, allowBackup, which);
    }
}
