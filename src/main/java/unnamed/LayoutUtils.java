/*
 * File helpers for the wallpaper store. Thumbnails are written as PNG into wallpaperDir/thumb. The
 * fetched wallpaper config is written to and read from wallpaper_config.json in the app's files
 * directory. parseManifest turns that config's wallpapers array into WallpaperDataBean objects,
 * with addresses resolved against the config's own URL. wallpaperDir and
 * ThemeEnvironment.appContext are static state: without an app context, saving the manifest does
 * nothing and reading it returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

/**
 * The store's wallpaper folder (wallpaperDir, set by the store's tab host under the theme folder):
 * each picture "name.jpg" with its thumbnail "thumb/name.png". Also the wallpaper manifest: the
 * store server's wallpaper config, kept in the app's files once fetched (ConfigFetcher).
 */
public final class LayoutUtils {
    /**
     * Static and null until it is set; the thumbnail paths here are built from it.
     */
    public static String wallpaperDir;

    /** Saves a thumbnail under the folder's "thumb" as PNG; recycle frees the bitmap afterwards. */
    public static void saveBitmap(String name, Bitmap bitmap, boolean recycle) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(wallpaperDir, "thumb");
        // The mkdirs result is ignored. If the folder is still missing, opening the file below
        // throws an IOException, which is caught.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is only printed; the caller gets no signal of it.
            e.printStackTrace();
        }
        // Recycling happens even after a failed write, so the caller must not use the bitmap
        // afterwards when recycle is true.
        if (recycle) {
            bitmap.recycle();
        }
    }

    /** Makes the wallpaper folder and its thumbnail folder, once the store has set wallpaperDir. */
    public static void prepare() {
        // Does nothing while wallpaperDir is null. mkdirs also creates wallpaperDir itself if it
        // is missing.
        if (wallpaperDir != null) {
            new File(wallpaperDir, "thumb").mkdirs();
        }
    }

    private static File manifestFile() {
        Context context = ThemeEnvironment.appContext;
        // null when no app context is set; saveConfig then skips the write and getManifest returns
        // null.
        return context == null ? null : new File(context.getFilesDir(), "wallpaper_config.json");
    }

    /** Keeps a newly fetched wallpaper config as the manifest. */
    public static void saveConfig(String config) throws IOException {
        File file = manifestFile();
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The stream truncates an existing file, so the old config is replaced in full.
                out.write(config.getBytes("UTF-8"));
            }
        }
    }

    /** The kept wallpaper config, or null before one was fetched. */
    public static String getManifest() throws IOException {
        File file = manifestFile();
        // A missing file gives null rather than an exception, so the caller can tell a config that
        // was never fetched from a read error.
        return file == null || !file.exists() ? null : ThemeConfigService.readFile(file);
    }

    /** The manifest's wallpapers (its "wallpapers" array), their addresses made absolute against the config's. */
    public static ArrayList<WallpaperDataBean> parseManifest(String manifest) throws JSONException, IOException {
        ArrayList<WallpaperDataBean> list = new ArrayList<>();
        // Malformed JSON or a missing wallpapers array throws JSONException.
        JSONArray wallpapers = new JSONObject(manifest).getJSONArray("wallpapers");
        // The base comes from the configured config URL, so relative uri values resolve against
        // it. A malformed base throws MalformedURLException, which is an IOException.
        URL base = new URL(ThemeConfigService.getWallpaperConfigUrl(ThemeEnvironment.appContext));
        for (int i = 0; i < wallpapers.length(); i++) {
            JSONObject item = wallpapers.getJSONObject(i);
            WallpaperDataBean bean = new WallpaperDataBean();
            bean.name = item.optString("name");
            bean.category = item.optString("category");
            // An entry without is_free counts as free.
            bean.isFree = item.optBoolean("is_free", true);
            // uri is required. A relative value such as w/1.jpg replaces the file name at the end
            // of the base path, while an absolute uri replaces the base entirely.
            bean.uri = new URL(base, item.getString("uri")).toString();
            // Without thumb_uri, the full picture's address is used as the thumbnail.
            bean.thumbUri = new URL(base, item.optString("thumb_uri", item.getString("uri"))).toString();
            list.add(bean);
        }
        return list;
    }
}
