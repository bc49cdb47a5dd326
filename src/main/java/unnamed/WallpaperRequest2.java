/*
 * Wraps a content Uri and reads it through the context's ContentResolver. Each openStream call
 * opens a new stream that the caller must close. computeSize closes its own stream with
 * try-with-resources, so measuring never consumes a stream meant for writing.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** An image the user picked, to be set as wallpaper: its size, and a fresh stream of it for each write. */
public final class WallpaperRequest2 {
    public final Context context;
    public final Uri uri;

    public WallpaperRequest2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The image's size, or null when it can't be read as an image. */
    public Point computeSize() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixels, so even a
        // large image costs almost no memory here.
        options.inJustDecodeBounds = true;
        try (InputStream in = openStream()) {
            // The returned bitmap is ignored; with inJustDecodeBounds set it is null anyway.
            BitmapFactory.decodeStream(in, null, options);
        }
        // A failed decode leaves the sizes at -1, so both must be positive. Example: a 1080 by
        // 1920 image yields Point(1080, 1920).
        return options.outWidth > 0 && options.outHeight > 0 ? new Point(options.outWidth, options.outHeight) : null;
    }

    public InputStream openStream() throws IOException {
        // Read fresh on every call, so each write gets a stream starting at byte 0.
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null; that case becomes an IOException, so callers handle a
        // single failure path.
        if (in == null) {
            throw new IOException("No stream for " + uri);
        }
        return in;
    }
}
