/*
 * Gives PictureWallpaperService this variant's own preferences key, so the first variant's
 * background path is stored apart from the other two. It also passes a fixed int argument that
 * differs per variant.
 */
package com.welrovan.theme.store.livewallpaper.wavez;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The Xperia Z wave 1 live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class XperiaZ01WallpaperServices extends PictureWallpaperService {
    /**
     * This key is public so the code that stores the background path can share the exact string
     * with the service.
     */
    public static final String PATH_KEY = "xperiaz01_wallpaper_background_path";

    public XperiaZ01WallpaperServices() {
        super(PATH_KEY, 0xFF1565C0);
    }
}
