/*
 * Keeps a quick-settings tile shown as active under its label. Each time the panel starts
 * listening, the refresh is posted to the main looper. updateTile is static and takes the service,
 * so code outside the instance can call it.
 */
package com.welrovan.auto.wallpaper.quicksettings;

import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.welrovan.oreo.R;

import unnamed.DispatchRunnable;

/** The quick-settings tile that moves the auto wallpaper on to its next artwork. */
public class NextArtworkTileService extends TileService {

    /** The panel shows the tile: it is brought up to date (DispatchRunnable kind 23) on the main thread. */
    @Override
    public void onStartListening() {
        super.onStartListening();
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 23));
    }

    /** Shows the tile as available, under its label. */
    public static void updateTile(NextArtworkTileService service) {
        Tile tile = service.getQsTile();
        // getQsTile gives null when no tile is bound, and then nothing is set.
        if (tile == null) {
            return;
        }
        tile.setState(Tile.STATE_ACTIVE);
        tile.setLabel(service.getString(R.string.action_next_artwork));
        // The state and label reach the panel only through this call.
        tile.updateTile();
    }
}
