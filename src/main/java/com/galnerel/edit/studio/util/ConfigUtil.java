/*
 * Static helpers that find pack folders under the app's external files dir and read a pack's
 * configs.json into an IconConfig with Gson. getConfigNames lists the folders, and loadIconConfig
 * reads a saved pack and throws on failure. loadPack prefers a built-in asset pack of the same
 * name and returns null instead of throwing.
 */
package com.galnerel.edit.studio.util;

import android.content.Context;

import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where the user's icon packs live: one folder a pack under icon_studio/configs of the external
 * files dir, named by its title and holding its configs.json.
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static String getConfigDir(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        // Has no trailing slash, so callers add "/" before a pack name.
        return (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/icon_studio/configs";
    }

    /**
     * The names of the saved packs, sorted; a folder without configs.json is not a pack.
     */
    public static List<String> getConfigNames(Context context) {
        List<String> names = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, and the list then stays
        // empty.
        File[] dirs = new File(getConfigDir(context)).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (new File(dir, "configs.json").isFile()) {
                    names.add(dir.getName());
                }
            }
        }
        // Natural String order is case-sensitive, so "Zed" sorts before "alpha".
        names.sort(null);
        return names;
    }

    public static IconConfig loadIconConfig(Context context, String name) throws IOException {
        // Throws FileNotFoundException, an IOException, when the pack has no configs.json;
        // try-with-resources closes the reader either way.
        try (Reader reader = new FileReader(new File(getConfigDir(context) + "/" + name, "configs.json"))) {
            return new Gson().fromJson(reader, IconConfig.class);
        }
    }

    /**
     * The design of the named pack: a built-in one (assets "name/configs.json"), else a saved one;
     * null when no pack of that name has one.
     */
    public static IconConfig loadPack(Context context, String name) {
        // A name listed in HomeActivity.iconPackNames is always read from assets, so a saved pack
        // with the same name is never loaded here.
        try (Reader reader = Arrays.asList(HomeActivity.iconPackNames).contains(name)
                ? new InputStreamReader(context.getAssets().open(name + "/configs.json"), StandardCharsets.UTF_8)
                : new FileReader(new File(getConfigDir(context) + "/" + name, "configs.json"))) {
            return new Gson().fromJson(reader, IconConfig.class);
        } catch (IOException e) {
            // A missing file in either place ends up as null rather than an exception.
            return null;
        }
    }
}
