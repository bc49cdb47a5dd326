/*
 * Opens gallery.db at version 1 through one process-wide instance. Each call hands out a fresh
 * ChosenPhotoDao, all sharing this helper.
 */
package com.welrovan.auto.wallpaper.gallery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The auto wallpaper's gallery: the photos the user chose (table chosen_photos). */
public final class GalleryDatabase extends SQLiteOpenHelper {
    private static GalleryDatabase instance;

    private GalleryDatabase(Context context) {
        super(context, "gallery.db", null, 1);
    }

    public static synchronized GalleryDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived singleton from holding an activity.
            instance = new GalleryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public ChosenPhotoDao chosenPhotoDao() {
        return new ChosenPhotoDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ChosenPhotoDao reads these columns by index, _id then uri. UNIQUE on uri makes a
        // repeated insert fail.
        db.execSQL("CREATE TABLE chosen_photos (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
