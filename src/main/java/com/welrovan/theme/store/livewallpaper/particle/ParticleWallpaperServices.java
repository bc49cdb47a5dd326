package com.welrovan.theme.store.livewallpaper.particle;

import com.welrovan.theme.store.livewallpaper.PictureWallpaperService;

/** The particle live wallpaper (its scene drawn plainly, see PictureWallpaperService). */
public class ParticleWallpaperServices extends PictureWallpaperService {
    public static final String PATH_KEY = "particle_wallpaper_background_path";

    public ParticleWallpaperServices() {
        super(PATH_KEY, 0xFF00838F);
    }
}
