/*
 * Queries the launcher's grid-control provider for its JSON colour config, parses it with Gson
 * into colour options, and fills one static map that every caller shares with up to three
 * foreground colours. loadColorSet returns something only once reload has filled the map. Between
 * reloads the map keeps whatever the last reload put in it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.android.customization.model.color.ColorCustomOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * The icon colour set (surface, primary, second) the compose clocks are tinted with: the first
 * foreground colour of each icon colour the picker applied ("color_cfg" of the launcher's
 * grid-control provider), in the order they were chosen. Every clock shares the one set and keeps
 * it once read, so a reload (the workspace's, on binding its widgets and when colours are applied)
 * is seen at the clock's next redraw.
 */
public final class IconColorRepository {
    /**
     * Slot names in fill order; their count caps how many colours are kept, so a fourth applied
     * colour is dropped.
     */
    static final String[] KEYS = {"surface", "primary", "second"};
    static final IntPreferenceMap colorSet = new IntPreferenceMap(new HashMap());

    /** Reads the applied icon colours again into the shared set (Workspace). */
    public static void reload(Context context) {
        GridControlProvider provider = new GridControlProvider(context);
        String json = null;
        // With no provider found, json stays null and the set is simply cleared below.
        if (provider.providerInfo != null) {
            try (Cursor cursor = context.getContentResolver().query(provider.buildUri("color_cfg"), null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    json = cursor.getString(0);
                }
            }
        }
        List<ColorCustomOption> options = json == null ? null
                : new Gson().fromJson(json, new TypeToken<List<ColorCustomOption>>() {
                }.getType());
        // Clearing before filling means a config with fewer colours, or none, leaves no stale
        // entries from the previous reload.
        colorSet.map.clear();
        int key = 0;
        // key advances only when an option yields a colour, so skipped options leave no gaps:
        // options [blank, red, blue] give surface=red, primary=blue.
        for (int i = 0; options != null && i < options.size() && key < KEYS.length; i++) {
            List<ColorCustomOption.ColorCustomInfo> foreground = options.get(i).getForegroundColors();
            if (foreground != null && !foreground.isEmpty() && foreground.get(0).getColors().length > 0) {
                colorSet.map.put(KEYS[key++], foreground.get(0).getColors()[0]);
            }
        }
    }

    /** The applied set, or null while none is applied (the clocks keep their layouts' colours). */
    public IntPreferenceMap loadColorSet() {
        return colorSet.map.isEmpty() ? null : colorSet;
    }
}
