package com.welrovan.theme.store.livewallpaper.gradient;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The gradient live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class GradientWallpaperService extends PictureWallpaperService {
    public GradientWallpaperService() {
        super(null, 0xFFEF6C00);
    }
}
