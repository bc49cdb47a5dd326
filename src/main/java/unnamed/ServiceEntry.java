/*
 * Pairs a wallpaper's WallpaperInfo with a thumbnail; both fields are mutable and start null.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.graphics.drawable.Drawable;

/** One live wallpaper service: its description and thumbnail. */
public final class ServiceEntry {
    public WallpaperInfo info;
    public Drawable thumbnail;
}
