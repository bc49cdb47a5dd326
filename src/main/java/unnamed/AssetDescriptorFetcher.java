/*
 * Glide data fetcher that opens a content or file Uri as a read-only AssetFileDescriptor through a
 * ContentResolver. The LocalUriFetcher base calls loadResource to fetch and close to release, and
 * getDataClass reports the type it yields.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public final class AssetDescriptorFetcher extends LocalUriFetcher {
    public AssetDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // LocalUriFetcher
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // LocalUriFetcher
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override // LocalUriFetcher
    public final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // The resolver can return null instead of throwing; that case becomes
        // FileNotFoundException, so Glide sees a failed load and never a null resource.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
