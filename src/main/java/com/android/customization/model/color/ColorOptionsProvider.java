/*
 * Reads colour options from JSON assets with Gson. Any failure ends in an empty list rather than
 * an exception.
 */
package com.android.customization.model.color;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The colour options bundled with the app: assets/icon_colors/<name>.json, each a JSON list of
 * colour options (tag, foreground and background colours). A missing or unreadable file gives no
 * options.
 */
public final class ColorOptionsProvider {
    public final Context context;
    /**
     * Stored at construction but not read by load.
     */
    public final String packageName;

    public ColorOptionsProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public ArrayList<ColorCustomOption> load(String name) {
        // Builds the asset path from name, so load("preset") opens icon_colors/preset.json. The
        // file is decoded as UTF-8, and the reader is closed by try-with-resources.
        try (Reader reader = new InputStreamReader(context.getAssets().open("icon_colors/" + name + ".json"), "UTF-8")) {
            List<ColorCustomOption> options = new Gson().fromJson(reader, new TypeToken<List<ColorCustomOption>>() {
            }.getType());
            // Gson returns null for empty input, which becomes an empty list. Otherwise the result
            // is copied into a new ArrayList.
            return options == null ? new ArrayList<>() : new ArrayList<>(options);
        } catch (Exception e) {
            // Any exception, whether a missing asset or bad JSON, yields an empty list.
            return new ArrayList<>();
        }
    }
}
