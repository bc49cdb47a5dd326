package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a video wallpaper's thumbnail into dir/fileName, off the main thread. */
public final class ThumbnailTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * The source address, the target folder and the file name are fixed at construction.
     */
    public final String url;
    public final String dir;
    public final String fileName;

    public ThumbnailTask(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // mkdirs creates any missing parent folders; if the folder already exists it returns
        // false, which is ignored.
        File folder = new File(dir);
        folder.mkdirs();
        // Both streams are closed by try-with-resources, whether the copy ends normally or throws.
        try (InputStream in = new URL(url).openStream();
             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
