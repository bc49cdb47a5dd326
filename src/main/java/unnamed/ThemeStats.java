/*
 * Keeps a running per-name counter and the most recent choice in one preferences file; each call
 * reads the old count and writes the count plus one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** How often each store theme was applied, and the last one ("theme_stats" preferences). */
public final class ThemeStats {
    public static void record(Context context, String themeDir, String themeName) {
        // For example, a theme recorded twice before is stored as 3 after this call; a first call
        // starts from the default 0 and stores 1.
        SharedPreferences prefs = context.getSharedPreferences("theme_stats", Context.MODE_PRIVATE);
        prefs.edit()
                .putInt("apply_count_" + themeName, prefs.getInt("apply_count_" + themeName, 0) + 1)
                .putString("last_applied_theme", themeDir + themeName)
                .apply();
    }
}
