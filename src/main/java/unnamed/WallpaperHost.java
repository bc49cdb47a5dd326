/*
 * Does no work for the built-in wallpaper. applyWallpaper reads neither argument and always
 * reports success, so null arguments pass through as well.
 */
package unnamed;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** The legacy picker's built-in wallpaper tile. */
public final class WallpaperHost {
    /**
     * The built-in wallpaper is what the system shows without a wallpaper of its own, so once the
     * task has written or cleared the system's wallpaper there is nothing left to apply.
     */
    public static boolean applyWallpaper(WallpaperHost host, WallpaperPickerActivity activity) {
        // The caller always receives true, whatever state the host or activity is in.
        return true;
    }
}
