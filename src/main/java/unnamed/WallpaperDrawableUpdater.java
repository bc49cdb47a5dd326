/*
 * Gets the WallpaperManager once for the given context and keeps a list of drawables that others
 * add to and refresh; it does nothing with them itself.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.util.ArrayList;

/** Wallpaper drawables to keep current: SwitchTask 8 refreshes them after a wallpaper change. */
public final class WallpaperDrawableUpdater {
    public final WallpaperManager wallpaperManager;
    public final ArrayList<WallpaperDrawable> drawables = new ArrayList<>();

    public WallpaperDrawableUpdater(Context context) {
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }
}
