/*
 * Sets a wallpaper from an in-memory image stream through the platform WallpaperManager held in
 * the inherited delegate field. The null crop hint uses the whole image, and true lets the
 * wallpaper be backed up.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** The wallpaper manager wrapper of API 24 and up, which can set home and lock screen separately. */
public final class ExtendedWallpaperDelegate extends TypedDelegate {
    public ExtendedWallpaperDelegate(Context context) {
        super(context);
    }

    /** which: 1 home screen, 2 lock screen. */
    @Override
    public void setWallpaperStream(ByteArrayInputStream data, int which) throws IOException {
        ((WallpaperManager) this.delegate).setStream(data, null, true, which);
    }
}
