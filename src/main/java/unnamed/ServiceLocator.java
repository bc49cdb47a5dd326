package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Process-wide objects of the picker: the connectivity holder and the picker's preferences. */
public final class ServiceLocator {
    public Object holder;
    public Prefs prefs;

    public synchronized Prefs getPrefsHolder(Context context) {
        if (prefs == null) {
            prefs = new Prefs(context.getApplicationContext().getSharedPreferences("wallpaper", 0));
        }
        return prefs;
    }

    /** The picker's preferences (launch count, first launch date). */
    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
