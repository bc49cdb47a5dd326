package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a content URI as a read-only AssetFileDescriptor.
 */
public final class AssetDescriptorFetcher extends UriFetcher {
    public AssetDescriptorFetcher(int i, Comparable comparable, Object obj) {
        super(i, comparable, obj);
    }

    @Override // unnamed.UriFetcher
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // unnamed.UriFetcher
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override // unnamed.UriFetcher
    public final Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        // A null result from the resolver is reported as not found rather than returned.
        throw new FileNotFoundException(Strings.withPrefix(uri, "FileDescriptor is null for: "));
    }
}
