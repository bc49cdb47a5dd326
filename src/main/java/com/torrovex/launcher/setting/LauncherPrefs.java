/*
 * Every read and write opens the same private preferences file through getPrefs. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.torrovex.launcher.setting;

import android.content.Context;
import android.content.SharedPreferences;

/** The launcher's settings, kept in its own shared preferences file (package name + ".prefs"). */
public final class LauncherPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + ".prefs", Context.MODE_PRIVATE);
    }

    /**
     * The default comes before the key here and in putInt, but after the key in the boolean
     * methods.
     */
    public static int getInt(Context context, int defValue, String key) {
        return getPrefs(context).getInt(key, defValue);
    }

    /**
     * Gives the same result as getInt, to which it only forwards its arguments.
     */
    public static int getIntCustomDefault$1(Context context, int defValue, String key) {
        return getInt(context, defValue, key);
    }

    public static boolean getBooleanCustomDefault$1(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
