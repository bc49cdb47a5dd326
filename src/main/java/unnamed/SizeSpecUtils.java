/*
 * Shares the themes folder path as static, mutable state and tests whether a path exists on disk
 * through java.io.File.
 */
package unnamed;

import java.io.File;

/** Where the theme store keeps its files: the themes folder (.ThemePlay, set by the store's home screen). */
public final class SizeSpecUtils {
    public static String themeDir;

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }
}
