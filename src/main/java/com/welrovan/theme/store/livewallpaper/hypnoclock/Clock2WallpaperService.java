package com.welrovan.theme.store.livewallpaper.hypnoclock;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The hypnotic clock live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class Clock2WallpaperService extends PictureWallpaperService {
    public static final String PATH_KEY = "hypnotic_clock_wallpaper_background_path";

    public Clock2WallpaperService() {
        super(PATH_KEY, 0xFF6A1B9A);
    }
}
