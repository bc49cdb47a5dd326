/*
 * Pairs a content URI with one executor that every instance shares.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A wallpaper image behind a content URI; its decoded bitmaps are cropped on one shared background thread. */
public final class ContentUriAsset {
    /**
     * With a single thread, queued crops run one at a time in the order they were submitted.
     */
    public static final Executor decodeExecutor = Executors.newSingleThreadExecutor();

    public final Uri uri;

    public ContentUriAsset(Uri uri) {
        this.uri = uri;
    }
}
