/*
 * Starts the water ripple wallpaper on libGDX. onCreateApplication builds the renderer and hangs a
 * receiver on the renderer's own unregisterReceiver field, so the renderer owns that receiver. It
 * then registers the receiver for app-internal broadcasts only. Only after that does it hand the
 * renderer to libGDX with a default configuration.
 */
package com.welrovan.theme.store.livewallpaper.wave;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import unnamed.ActionReceiver;
import unnamed.WaveWallpaperRenderer;

/**
 * The water ripple live wallpaper: libGDX runs WaveWallpaperRenderer on the wallpaper's surface
 * (default quality, 1024x512 ripples); "action_change_wave_wallpaper" reloads its pictures
 * (ActionReceiver's wave kind).
 */
public class WaveLiveWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        WaveWallpaperRenderer renderer = new WaveWallpaperRenderer(this, 1);
        // The receiver is stored on the renderer before it is registered, so any code holding the
        // renderer can later find the receiver to unregister it.
        renderer.unregisterReceiver = new ActionReceiver(renderer, 5);
        ContextCompat.registerReceiver(this, renderer.unregisterReceiver,
                new IntentFilter("action_change_wave_wallpaper"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // initialize is called last, once the renderer and its receiver are fully wired.
        initialize(renderer, new AndroidApplicationConfiguration());
    }
}
