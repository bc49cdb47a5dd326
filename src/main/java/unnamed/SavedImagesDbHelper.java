/*
 * SQLite helper that creates a single saved_images table and, on a schema upgrade, rebuilds it
 * from scratch.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The wallpaper picker's database of saved images: an id, the image file and its thumbnail file. */
public final class SavedImagesDbHelper extends SQLiteOpenHelper {
    public static int initFlag;

    public SavedImagesDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // extras is the only column that may be null; id is the primary key, in ascending order.
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_images (id INTEGER NOT NULL, image_thumbnail TEXT NOT NULL, "
                + "image TEXT NOT NULL, extras TEXT, PRIMARY KEY (id ASC));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with every saved row in it and then recreates the table empty
        // through onCreate.
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS saved_images");
            onCreate(db);
        }
    }
}
