/*
 * Gives PictureWallpaperService the third variant's own preferences key, so its background path
 * stays separate from the other variants. It also passes this variant's own fixed int argument.
 */
package com.welrovan.theme.store.livewallpaper.wavez;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The Xperia Z wave 3 live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class XperiaZ03WallpaperServices extends PictureWallpaperService {
    /**
     * This key is public so the writer of the background path and this service share the exact
     * string.
     */
    public static final String PATH_KEY = "xperiaz03_wallpaper_background_path";

    public XperiaZ03WallpaperServices() {
        super(PATH_KEY, 0xFFC62828);
    }
}
