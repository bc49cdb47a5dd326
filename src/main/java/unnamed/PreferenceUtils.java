/*
 * A thin wrapper over SharedPreferences in MODE_PRIVATE. get, getInstance and getPreferences each
 * build a fresh wrapper over the application context. getPrefName and its two aliases give the
 * launcher's file name. Writes use apply, so they reach memory at once and disk later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Values in named shared-preferences files: each call names the file, then the key. */
public final class PreferenceUtils {
    private final Context context;

    private PreferenceUtils(Context context) {
        // The application context is held when available, so the wrapper does not keep an Activity
        // alive; otherwise the given context is used as it is.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PreferenceUtils get(Context context) {
        // No instance is cached; this is cheap because the platform already caches each
        // SharedPreferences by name.
        return new PreferenceUtils(context);
    }

    public static PreferenceUtils getInstance(Context context) {
        return get(context);
    }

    public static PreferenceUtils getPreferences(Context context) {
        return get(context);
    }

    /** The launcher's own file (the one LauncherPrefs uses). */
    public static String getPrefName(Context context) {
        // A package named org.sample gives the file name org.sample.prefs.
        return context.getPackageName() + ".prefs";
    }

    public static String getPrefsName(Context context) {
        return getPrefName(context);
    }

    public static String getPreferenceName(Context context) {
        return getPrefName(context);
    }

    private SharedPreferences file(String name) {
        // Each call looks the file up again by name, so the same wrapper can serve any number of
        // files.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String name, String key, boolean defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defValue.
        return file(name).getBoolean(key, defValue);
    }

    public void putBoolean(String name, String key, boolean value) {
        file(name).edit().putBoolean(key, value).apply();
    }

    public String getString(String name, String key, String defValue) {
        return file(name).getString(key, defValue);
    }

    public void putString(String name, String key, String value) {
        file(name).edit().putString(key, value).apply();
    }

    public void putInt(String name, String key, int value) {
        file(name).edit().putInt(key, value).apply();
    }

    /**
     * Does the same as putInt, but takes the value first, unlike the other setters.
     */
    public void putVersion(int version, String name, String key) {
        file(name).edit().putInt(key, version).apply();
    }

    /**
     * Removing a key that is not present changes nothing.
     */
    public void remove(String name, String key) {
        file(name).edit().remove(key).apply();
    }

    public void delete(String name, String key) {
        // An alias of remove.
        remove(name, key);
    }
}
