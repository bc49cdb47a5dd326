package com.welrovan.theme.store.livewallpaper.bezierclock;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The bezier clock live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class BezierWallpaperService extends PictureWallpaperService {
    public static final String PATH_KEY = "bezier_clock_wallpaper_background_path";

    public BezierWallpaperService() {
        super(PATH_KEY, 0xFF303F9F);
    }
}
