package com.welrovan.theme.store.livewallpaper.space;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The space live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class SpaceWallpaperServices extends PictureWallpaperService {
    public static final String PATH_KEY = "space_wallpaper_path";

    public SpaceWallpaperServices() {
        super(PATH_KEY, 0xFF212121);
    }
}
