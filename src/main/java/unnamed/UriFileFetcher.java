/*
 * Glide data fetcher that turns a content Uri into a local File by querying the provider's _data
 * column. The query and the callback both run synchronously inside loadData, so cleanup and cancel
 * have nothing to release or stop.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class UriFileFetcher implements DataFetcher<File> {
    public static final String[] PROJECTION = {"_data"};

    public final Context context;
    public final Uri uri;

    public UriFileFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super File> callback) {
        String fileToContent = null;

        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. A missing column makes getColumnIndexOrThrow throw
                // out of loadData, after the finally block has closed the cursor.
                fileToContent = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[0]));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A null cursor, no rows, or a null or empty path all end here as a FileNotFoundException.
        // The path is not checked to exist on disk.
        if (TextUtils.isEmpty(fileToContent)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            return;
        }

        callback.onDataReady(new File(fileToContent));
    }

    @Override
    public final void cleanup() {
        // Do nothing
    }

    @Override
    public final void cancel() {
        // Do nothing
    }

    @Override
    public final Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
