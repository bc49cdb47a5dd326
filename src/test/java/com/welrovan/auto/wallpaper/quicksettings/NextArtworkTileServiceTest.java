/*
 * Checks that the next-artwork quick settings tile becomes active, with its label, once the system
 * starts listening.
 */
package com.welrovan.auto.wallpaper.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextArtworkTileServiceTest {

    /** Once the panel listens, the tile shows as active under its label. */
    @Test
    public void listenedTileShowsActiveWithItsLabel() {
        NextArtworkTileService service = Robolectric.buildService(NextArtworkTileService.class).create().get();
        // The main looper is idled after onStartListening, so any work it posted has run before
        // the tile is read.
        service.onStartListening();
        shadowOf(Looper.getMainLooper()).idle();

        Tile tile = service.getQsTile();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals(service.getString(com.welrovan.oreo.R.string.action_next_artwork), tile.getLabel());
    }
}
