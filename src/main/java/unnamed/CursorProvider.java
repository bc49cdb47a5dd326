/*
 * Declares a single lookup that returns a database Cursor for a given Uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
   Cursor query(Uri uri);
}
