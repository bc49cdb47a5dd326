/*
 * Hands out the picker's preferences and its themed-icon setting. prefs is built once, lazily,
 * from the wallpaper file of the application context; each forContext call builds a fresh
 * ThemedIconSetting over the package name plus .prefs file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Process-wide objects of the picker: the connectivity holder and the picker's preferences. */
public final class ServiceLocator {
    public Object holder;
    public Prefs prefs;

    /**
     * Synchronized so two threads can't each create a Prefs; later calls return the same one.
     */
    public synchronized Prefs getPrefsHolder(Context context) {
        if (prefs == null) {
            // The application context keeps an activity out of the cached object; mode 0 is
            // MODE_PRIVATE.
            prefs = new Prefs(context.getApplicationContext().getSharedPreferences("wallpaper", 0));
        }
        return prefs;
    }

    /** The themed-icon setting as the picker's sections show it. */
    public ThemedIconSetting forContext(Context context) {
        // Not cached: every call reads through a new wrapper, so it reflects the latest stored
        // value.
        return new ThemedIconSetting(context.getSharedPreferences(context.getPackageName() + ".prefs", 0));
    }

    public ThemedIconSetting resolve(Context context) {
        return forContext(context);
    }

    /** Whether icons follow the wallpaper colours, as last applied through the launcher's grid provider. */
    public static final class ThemedIconSetting {
        public final SharedPreferences preferences;

        public ThemedIconSetting(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isEnabled() {
            // Off when the key has never been written.
            return preferences.getBoolean("themepicker_themed_icon_enabled", false);
        }
    }

    /** The picker's preferences (launch count, first launch date). */
    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
