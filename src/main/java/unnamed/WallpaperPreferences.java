/*
 * Wraps two SharedPreferences files opened from the application context. Each setter builds one
 * editor, stages all its changes, and ends with apply. With apply, readers in this process see the
 * new values immediately, while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * What the picker keeps about the wallpapers it set: ids, backing files and first-apply date in
 * wallpaperPrefs; attribution lines, action url/label/icon, collection ids and hashes in
 * primaryBackupPreference.
 */
public final class WallpaperPreferences {
    public final Context context;
    public final SharedPreferences wallpaperPrefs;
    public final SharedPreferences primaryBackupPreference;

    public WallpaperPreferences(Context context) {
        // Only the application context is kept, so holding this object never holds an activity.
        this.context = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        this.wallpaperPrefs = this.context.getSharedPreferences("wallpaper", 0);
        this.primaryBackupPreference = this.context.getSharedPreferences("wallpaper-backup", 0);
    }

    /** The lock screen wallpaper's attribution lines: the first three are kept, missing ones removed. */
    public void setAttributionLines(List lines) {
        SharedPreferences.Editor editor = primaryBackupPreference.edit();
        // Always touches exactly three keys. Example: a list of two lines fills _1 and _2 and
        // removes _3; a null or empty list removes all three.
        for (int i = 0; i < 3; i++) {
            String key = "lock_wallpaper_attribution_line_" + (i + 1);
            if (lines != null && i < lines.size()) {
                // Each element is cast to String, so the list must hold only Strings.
                editor.putString(key, (String) lines.get(i));
            } else {
                editor.remove(key);
            }
        }
        // A single apply makes the three key changes land together.
        editor.apply();
    }

    /** Keeps a resource by its entry name (read back with getIdentifier); 0 removes the key. */
    public void setActionResource(int resId, String key) {
        SharedPreferences.Editor editor = primaryBackupPreference.edit();
        // Removing the key for id 0 means a cleared action leaves no stale name behind.
        if (resId == 0) {
            editor.remove(key);
        } else {
            // The entry name is stored instead of the int id because ids can differ between
            // builds, while names stay the same.
            editor.putString(key, context.getResources().getResourceEntryName(resId));
        }
        editor.apply();
    }
}
