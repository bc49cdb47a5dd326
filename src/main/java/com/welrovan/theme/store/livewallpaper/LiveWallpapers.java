package com.welrovan.theme.store.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.livewallpaper.bezierclock.BezierWallpaperService;
import com.welrovan.theme.store.livewallpaper.hypnoclock.Clock2WallpaperService;
import com.welrovan.theme.store.livewallpaper.particle.ParticleWallpaperServices;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;
import com.welrovan.theme.store.livewallpaper.wave.WaveLiveWallpaperService;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ01WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ02WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ03WallpaperServices;

/**
 * Choosing a live wallpaper from the store's "Mine" list: each one's picture path goes to its
 * setting (live_wallpaper_shared_preferences), then the system's live wallpaper preview opens on it.
 */
public final class LiveWallpapers {
    public static void setBezierWallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, BezierWallpaperService.PATH_KEY, path);
    }

    public static void setHypnoWallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, Clock2WallpaperService.PATH_KEY, path);
    }

    public static void setParticleWallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, ParticleWallpaperServices.PATH_KEY, path);
    }

    public static void setXperiaZ01Wallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, XperiaZ01WallpaperServices.PATH_KEY, path);
    }

    public static void setXperiaZ02Wallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, XperiaZ02WallpaperServices.PATH_KEY, path);
    }

    public static void setXperiaZ03Wallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, XperiaZ03WallpaperServices.PATH_KEY, path);
    }

    /** The space wallpaper's unpacked folder. */
    public static void setSpaceWallpaper(Context context, String path) {
        PictureWallpaperService.setPicture(context, SpaceWallpaperServices.PATH_KEY, path);
    }

    /** The water ripples' background and mask (paths under the external files); a running wallpaper reloads them. */
    public static void setLiveWallpaperWithMask(Activity activity, String backgroundPath, String maskPath) {
        PictureWallpaperService.setPicture(activity, "water_ripple_wallpaper_background_path", backgroundPath);
        PictureWallpaperService.setPicture(activity, "water_ripple_wallpaper_mask_path", maskPath);
        activity.sendBroadcast(new Intent("action_change_wave_wallpaper").setPackage(activity.getPackageName()));
        startLiveWallpaper(activity, WaveLiveWallpaperService.class);
    }

    public static void startLiveWallpaper(Activity activity, Class service) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, service));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_wallpaper_chooser, Toast.LENGTH_SHORT).show();
        }
    }
}
