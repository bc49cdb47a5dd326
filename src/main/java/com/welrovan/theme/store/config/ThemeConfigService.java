package com.welrovan.theme.store.config;

import android.content.Context;
import android.text.TextUtils;

import com.welrovan.theme.ThemeEnvironment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The theme store's server config (themes, previews, zips): where it is fetched from, and the copy
 * cached in the app's files, which the store screens read.
 */
public final class ThemeConfigService {
    /** Java system property holding the store server's base address (a server on this machine, e.g. http://localhost:8765/). */
    public static final String SERVER_PROPERTY = "oreo.server";

    /**
     * The address of path on the server that the setting names, else "" (no server set: the maker's address is
     * not in the code). Every fetch from a server (store, widgets, weather, picker, search, feedback) takes its
     * address here.
     */
    public static String serverUrl(String path) {
        String base = System.getProperty(SERVER_PROPERTY, "");
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    public static String getThemeConfigUrl(Context context) {
        return serverUrl("store/theme_config.zip");
    }

    public static String getWallpaperConfigUrl(Context context) {
        return serverUrl("store/wallpaper_config.json");
    }

    /**
     * Downloads the zip at url and returns the text of its first file, its file addresses (zip_url,
     * previews) made absolute against url: the server's data names them relative to the config.
     */
    public static String extractConfigFromZip(Context context, String url) throws IOException {
        File zip = new File(context.getCacheDir(), "theme_config.zip");
        InputStream in = new URL(url).openStream();
        try (OutputStream out = new FileOutputStream(zip)) {
            copyStream(in, out);
        } finally {
            in.close();
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = zin.getNextEntry();
            while (entry != null && entry.isDirectory()) {
                entry = zin.getNextEntry();
            }
            if (entry == null) {
                throw new IOException("Empty config zip");
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            copyStream(zin, text);
            return resolveUrls(new JSONObject(text.toString("UTF-8")), null, new URL(url)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Object resolveUrls(Object value, String key, URL base) throws JSONException, IOException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                object.put(name, resolveUrls(object.get(name), name, base));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, resolveUrls(array.get(i), key, base));
            }
        } else if (value instanceof String && !((String) value).isEmpty()
                && (key.endsWith("url") || key.startsWith("theme_preview"))) {
            return new URL(base, (String) value).toString();
        }
        return value;
    }

    private static File configFile() {
        Context context = ThemeEnvironment.appContext;
        return context == null ? null : new File(context.getFilesDir(), "theme_config.json");
    }

    public static void saveThemeConfig(String config) throws IOException {
        File file = configFile();
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(config.getBytes("UTF-8"));
            }
        }
    }

    /** The cached config, or null before any config was saved. */
    public static String loadConfig() throws IOException {
        File file = configFile();
        return file == null || !file.exists() ? null : readFile(file);
    }

    public static String readFile(File file) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            copyStream(in, text);
        }
        return text.toString("UTF-8");
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
