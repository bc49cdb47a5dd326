/*
 * Eager singleton that reads the system wallpaper's colours and checks their dark-text hint.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;

/** Reads the colours of the home-screen wallpaper, for text shown over it. */
public final class PaletteManager {
    private static final PaletteManager INSTANCE = new PaletteManager();

    public static PaletteManager getInstance() {
        return INSTANCE;
    }

    /** The wallpaper's colours, or null when the system has none for it (before Android 8.1 too). */
    public WallpaperColors extractPalette(Context context) {
        // API 27 is the first level with getWallpaperColors, so older systems get null.
        if (Build.VERSION.SDK_INT < 27) {
            return null;
        }
        return WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    /** Whether dark text reads well on the wallpaper (a light wallpaper). */
    public boolean isDark(WallpaperColors colors) {
        // Tests one hint bit; colors must not be null, so check the result of extractPalette
        // first.
        return (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }
}
