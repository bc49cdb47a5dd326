/*
 * Maps a key to a file in a recommend folder of the app's cache, and builds runnable download jobs
 * for such files. A job fetches the URL with a new OkHttp client and streams the body into a
 * sibling .part file. It renames the part file to the final name only after a successful response
 * has been fully copied.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Files fetched once and kept in the app's cache folder, named by key. */
public final class FileCacheHelper {
    private FileCacheHelper() {
    }

    public static File getCacheFile(Context context, String key) {
        File dir = new File(context.getCacheDir(), "recommend");
        // mkdirs does nothing when the folder already exists, so every call makes sure it is
        // there.
        dir.mkdirs();
        return new File(dir, key);
    }

    /** A job that stores what url answers in file; a failed fetch leaves no file. */
    public static Runnable download(String url, File file) {
        return () -> {
            // Writing to name.part first means an error partway through never leaves a
            // half-written file under the final name.
            File part = new File(file.getPath() + ".part");
            // execute blocks until the response arrives, so the job must run off the main thread;
            // try-with-resources closes the response on every path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A response outside 200 to 299 returns early, so no file is written.
                if (!response.isSuccessful()) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
            } catch (Exception e) {
                // Any exception, a network error included, deletes the partial download.
                part.delete();
            }
        };
    }
}
