/*
 * Implementations answer query with a cursor for the given URI; close releases the provider
 * afterwards.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider with "query = ?" and selection arguments, and lets the provider go. */
public interface ContentQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
