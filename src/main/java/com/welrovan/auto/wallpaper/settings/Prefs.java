/*
 * Every caller gets the same private auto_wallpaper_prefs file, opened through the application
 * context.
 */
package com.welrovan.auto.wallpaper.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The auto wallpaper's settings (such as seen_tutorial). */
public final class Prefs {
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("auto_wallpaper_prefs", Context.MODE_PRIVATE);
    }
}
