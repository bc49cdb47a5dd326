/*
 * A started service that stores the title and URI of a published artwork in Prefs and stops after
 * each start.
 */
package com.welrovan.auto.wallpaper.single;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.welrovan.auto.wallpaper.settings.Prefs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The auto wallpaper's single-artwork source: "publish_new_artwork" (title, uri of the copied image, from
 * DispatchTask2 kind 11) makes that image the current artwork.
 */
public class SingleArtSource extends Service {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action is ignored, but the service still stops.
        if (intent != null && "publish_new_artwork".equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra("uri");
            Prefs.getPrefs(this).edit()
                    .putString("single_artwork_title", intent.getStringExtra("title"))
                    .putString("single_artwork_uri", uri != null ? uri.toString() : null)
                    .apply();
        }
        // stopSelf(startId) stops only if no newer start has arrived. START_NOT_STICKY keeps the
        // system from restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
