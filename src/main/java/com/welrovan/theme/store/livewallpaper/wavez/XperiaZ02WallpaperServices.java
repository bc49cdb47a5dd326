/*
 * Gives PictureWallpaperService the second variant's own preferences key, so its background path
 * stays separate from the other variants. It also passes this variant's own fixed int argument.
 */
package com.welrovan.theme.store.livewallpaper.wavez;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The Xperia Z wave 2 live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class XperiaZ02WallpaperServices extends PictureWallpaperService {
    /**
     * This key is public so the writer of the background path and this service share the exact
     * string.
     */
    public static final String PATH_KEY = "xperiaz02_wallpaper_background_path";

    public XperiaZ02WallpaperServices() {
        super(PATH_KEY, 0xFF2E7D32);
    }
}
