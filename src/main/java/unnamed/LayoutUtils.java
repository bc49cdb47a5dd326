package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The store's wallpaper folder (wallpaperDir, set by the store's tab host under the theme folder):
 * each picture "name.jpg" with its thumbnail "thumb/name.png".
 */
public final class LayoutUtils {
    public static String wallpaperDir;

    /** Saves a thumbnail under the folder's "thumb" as PNG; recycle frees the bitmap afterwards. */
    public static void saveBitmap(String name, Bitmap bitmap, boolean recycle) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(wallpaperDir, "thumb");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (recycle) {
            bitmap.recycle();
        }
    }
}
