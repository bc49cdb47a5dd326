/*
 * Equality and hash rest only on the Uri, so two UriModels built from equal Uris are equal and
 * hash alike, and they count as the same Glide model.
 */
package unnamed;

import android.net.Uri;

/**
 * Glide model of an image behind a Uri (file, content or android.resource); it loads as an
 * InputStream through Glide's own Uri loaders.
 */
public final class UriModel {
    public final Uri uri;

    public UriModel(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UriModel && uri.equals(((UriModel) obj).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
