/*
 * Runs the theme-pack apply activity end to end under Robolectric, with a theme name in the
 * intent, and reads what it returns: a result code and a JSON string under EXTRA_APPLY_RESULT. One
 * test checks that rows tagged with that theme are removed from the user fonts database before a
 * success is reported. The other blocks the database file so the removal fails, and expects a
 * cancelled result that names the failure.
 */
package com.torrovex.launcher.themepack.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrovex.launcher.data.UserFonts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemePackActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through setup with the theme name extra. The tests read the result right
     * after this call, so the apply work is expected to finish within setup.
     */
    private Activity apply(String themeName) {
        Intent intent = new Intent(context, ApplyThemePackActivity.class).putExtra("EXTRA_THEME_NAME", themeName);
        return Robolectric.buildActivity(ApplyThemePackActivity.class, intent).setup().get();
    }

    @Test
    public void themePackGoesThroughAllStagesAndDropsItsOldRows() {
        // The try block closes the database before the activity opens it. It seeds two rows tagged
        // with the theme and one with another tag, so a removal by tag can be told apart from a
        // wiped table.
        try (SQLiteDatabase db = context.openOrCreateDatabase(UserFonts.DATABASE_NAME, Context.MODE_PRIVATE, null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS user_fonts (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT)");
            db.execSQL("INSERT INTO user_fonts (tag) VALUES ('Aurora'), ('Aurora'), ('Other')");
        }

        Activity activity = apply("Aurora");

        // With nothing else to apply, every count is zero and wallpaper_ok is false, yet the
        // status is still success.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("{\"status\":\"success\",\"summary\":{\"shortcuts_ok\":0,\"shortcuts_fail\":0,"
                        + "\"widgets_ok\":0,\"widgets_fail\":0,\"wallpaper_ok\":false},\"failures\":[],"
                        + "\"skipped_uninstalled\":0}",
                shadowOf(activity).getResultIntent().getStringExtra("EXTRA_APPLY_RESULT"));
        // Only the row with the other tag is expected to remain.
        try (SQLiteDatabase db = context.openOrCreateDatabase(UserFonts.DATABASE_NAME, Context.MODE_PRIVATE, null);
             Cursor cursor = db.rawQuery("SELECT tag FROM user_fonts", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Other", cursor.getString(0));
        }
    }

    @Test
    public void failedDedupEndsInAFailureResult() {
        // A folder where the database file should be: the tagged rows cannot be deleted.
        assertTrue(context.getDatabasePath(UserFonts.DATABASE_NAME).mkdirs());

        Activity activity = apply("Aurora");

        // The failure result is parsed instead of compared as text. Its one item names the
        // shortcut stage, the theme and dedup_failed, and it must have a detail field whose
        // content is not checked.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        JsonObject json = JsonParser.parseString(
                shadowOf(activity).getResultIntent().getStringExtra("EXTRA_APPLY_RESULT")).getAsJsonObject();
        assertEquals("failure", json.get("status").getAsString());
        assertEquals(1, json.getAsJsonArray("failures").size());
        JsonObject item = json.getAsJsonArray("failures").get(0).getAsJsonObject();
        assertEquals("shortcut", item.get("resource_type").getAsString());
        assertEquals("Aurora", item.get("target").getAsString());
        assertEquals("dedup_failed", item.get("reason").getAsString());
        assertTrue(item.has("detail"));
    }
}
