/*
 * Opens an InputStream for a wallpaper image from one of two sources, chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches a wallpaper's image: kind 0 from its URL over the network, else through the content resolver. */
public final class NetworkAssetFetcher implements AssetFetcher {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public NetworkAssetFetcher(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        // The caller owns and must close the returned stream. A malformed URL surfaces as an
        // IOException, and openInputStream can return null when the provider gives no stream.
        return kind == 0 ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri);
    }
}
