/*
 * Works on the user_fonts table of a private database: it removes a theme pack's earlier rows
 * before the pack is applied again. It also stores the chosen font row in the launcher's settings
 * and then rebuilds the launcher.
 */
package com.torrovex.launcher.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.torrovex.launcher.themepack.apply.DedupFailedException;

/**
 * The user's fonts; each row is tagged with the name of the theme pack that added it.
 */
public final class UserFonts {
    public static final String DATABASE_NAME = "user_fonts.db";

    private UserFonts() {
    }

    /**
     * Deletes the rows tagged with tag, so that applying the same theme pack again adds no
     * duplicates. Returns how many rows went.
     */
    public static int deleteTaggedRows(Context context, String tag) throws DedupFailedException {
        try (SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null)) {
            // Creating the table when it is missing means a first run deletes nothing and returns
            // 0, rather than failing on an absent table.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_fonts (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT)");
            // A null tag cannot be bound as a selection argument and throws
            // IllegalArgumentException, which the SQLException catch below does not wrap.
            return db.delete("user_fonts", "tag = ?", new String[]{tag});
        } catch (SQLException e) {
            throw new DedupFailedException(e.getMessage());
        }
    }

    /** Makes the font of row fontId the launcher's font and shows the launcher again with it. */
    public static void apply(int fontId, Launcher launcher) {
        // The id is saved before recreate so that the rebuilt activity reads the new font; apply()
        // updates the in-memory preferences at once.
        LauncherPrefs.putInt(launcher, fontId, "user_font_id");
        launcher.recreate();
    }
}
