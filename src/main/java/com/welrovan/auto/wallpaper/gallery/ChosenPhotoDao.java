/*
 * Wraps the chosen_photos table of GalleryDatabase with plain SQLite calls. insert adds a URI, the
 * get methods read rows in _id order, and delete removes rows by id. deleteBackingPhotos works on
 * the photos rather than the rows, so a caller that needs both reads the photos before deleting
 * their rows.
 */
package com.welrovan.auto.wallpaper.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Reads and deletes the chosen photos. */
public final class ChosenPhotoDao {
    private final GalleryDatabase database;

    ChosenPhotoDao(GalleryDatabase database) {
        this.database = database;
    }

    public long insert(Uri uri) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("uri", uri.toString());
        // Returns the new row id, or -1 when the insert fails, such as for a URI already stored,
        // since uri is UNIQUE.
        return database.getWritableDatabase().insert("chosen_photos", null, values);
    }

    public List<ChosenPhoto> getChosenPhotos() {
        return query(null, null);
    }

    public List<ChosenPhoto> getChosenPhotos(List<Long> ids) {
        ArrayList<ChosenPhoto> photos = new ArrayList<>();
        for (Long id : ids) {
            // One query per id. Ids with no row add nothing, and the result follows the order of
            // the ids given.
            photos.addAll(query("_id = ?", new String[]{String.valueOf(id)}));
        }
        return photos;
    }

    public void delete(List<Long> ids) {
        for (Long id : ids) {
            // Each id is its own delete with no transaction, so a failure part way leaves the
            // earlier rows already gone.
            database.getWritableDatabase().delete("chosen_photos", "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    private List<ChosenPhoto> query(String selection, String[] args) {
        ArrayList<ChosenPhoto> photos = new ArrayList<>();
        // Columns are read by position, relying on the _id-then-uri order from
        // GalleryDatabase.onCreate. try-with-resources closes the cursor.
        try (Cursor cursor = database.getReadableDatabase().query("chosen_photos", null, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                photos.add(new ChosenPhoto(cursor.getLong(0), Uri.parse(cursor.getString(1))));
            }
        }
        return photos;
    }

    /** Lets go of what keeps the photos: the read grant on each, and a local copy in files/gallery. */
    public static void deleteBackingPhotos(Context context, List<ChosenPhoto> photos) {
        ContentResolver resolver = context.getContentResolver();
        for (ChosenPhoto photo : photos) {
            // Persisted grants are listed again for every photo. A photo with no matching grant
            // simply skips the release.
            for (UriPermission permission : resolver.getPersistedUriPermissions()) {
                if (permission.getUri().equals(photo.uri)) {
                    resolver.releasePersistableUriPermission(photo.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            // The copy is named by the row id. A missing file makes delete return false, which is
            // ignored.
            new File(new File(context.getFilesDir(), "gallery"), String.valueOf(photo.id)).delete();
        }
    }
}
