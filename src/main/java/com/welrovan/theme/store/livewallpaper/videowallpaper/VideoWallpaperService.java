/*
 * Hosts the video live wallpaper. The service registers a receiver for "change_video" in onCreate
 * and removes it in onDestroy, so the receiver lives exactly as long as the service.
 * onCreateEngine overwrites the engine field on every call, so the field holds only the engine
 * created most recently. The system may create more than one engine, for example one for the
 * preview and one for the home screen. The static setWallpaper is the way into the service from
 * the store's screens.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.ContextCompat;

import com.welrovan.theme.store.livewallpaper.LiveWallpapers;

import unnamed.ActionReceiver;
import unnamed.VideoEngine;

/**
 * The video live wallpaper: its engine (VideoEngine) loops the video whose path the store saved;
 * "change_video" swaps the video of the running wallpaper (ActionReceiver's video kind).
 */
public class VideoWallpaperService extends WallpaperService {
    public Context context;
    public VideoEngine engine;
    private ActionReceiver receiver;

    /** Opens the system's live wallpaper preview on this service (the video chosen is already saved). */
    public static void setWallpaper(Activity activity) {
        LiveWallpapers.startLiveWallpaper(activity, VideoWallpaperService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        receiver = new ActionReceiver(this, 4);
        // RECEIVER_NOT_EXPORTED accepts only broadcasts sent from inside the app, and
        // ContextCompat picks the right registration call for each platform version.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("change_video"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public Engine onCreateEngine() {
        // An engine created earlier can no longer be reached through this field once a new one
        // replaces it.
        engine = new VideoEngine(this);
        return engine;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super balances the registration made in onCreate, so the receiver
        // is never left behind after the service is gone.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
