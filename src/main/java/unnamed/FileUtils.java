/*
 * Reads and writes UTF-8 text files in the app's private files folder. getFile returns a file only
 * while it exists, and readText reads it whole and returns null on any IO error. writeToFile
 * overwrites the named file, creating it when absent, and drops write errors silently.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Text files in the app's own files folder (the search screen's HotWord.txt and TopSites.txt). */
public final class FileUtils {
    /** The file of that name in the app's files folder, or null while it doesn't exist. */
    public static File getFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.exists() ? file : null;
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(File file) {
        try {
            // java.nio.file.Files needs Android API 26 or later; the whole file is read into
            // memory at once.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the named file's text. */
    public static void writeToFile(Context context, String text, String name) {
        // FileOutputStream opened without append truncates, so the new text replaces the old
        // entirely.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
