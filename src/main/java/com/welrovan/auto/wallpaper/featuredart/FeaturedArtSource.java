/*
 * A started-only service: onBind returns null, so bind requests get no interface.
 */
package com.welrovan.auto.wallpaper.featuredart;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The auto wallpaper's featured-art source; DispatchTask kind 9 shows when its next artwork comes. */
public class FeaturedArtSource extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
