package com.welrovan.auto.wallpaper.quicksettings;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.welrovan.oreo.R;

/** The quick-settings tile that moves the auto wallpaper on to its next artwork. */
public class NextArtworkTileService extends TileService {

    /** Shows the tile as available, under its label. */
    public static void updateTile(NextArtworkTileService service) {
        Tile tile = service.getQsTile();
        if (tile == null) {
            return;
        }
        tile.setState(Tile.STATE_ACTIVE);
        tile.setLabel(service.getString(R.string.action_next_artwork));
        tile.updateTile();
    }
}
