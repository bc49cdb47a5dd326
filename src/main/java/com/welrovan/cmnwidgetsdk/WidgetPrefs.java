/*
 * Stores per-widget strings in the SharedPreferences file widget_cfg_pref_name, each keyed by a
 * prefix plus the widget id, so widget 7's folder is under pref_widget_dir_7.
 */
package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What each layer widget shows, by widget id: the folder of its layout and the category it came from
 * (read back by ComposeWidgetView.loadLayout).
 */
public final class WidgetPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("widget_cfg_pref_name", 0);
    }

    public static String getWidgetDir(Context context, int widgetId) {
        // Returns an empty string when no folder was saved for this id.
        return prefs(context).getString("pref_widget_dir_" + widgetId, "");
    }

    public static void setWidgetDir(Context context, int widgetId, String dir) {
        // apply updates the in-memory values at once, so a read right after sees the new folder
        // while the disk write may still be pending.
        prefs(context).edit().putString("pref_widget_dir_" + widgetId, dir).apply();
    }

    public static void setWidgetCategory(Context context, int widgetId, String category) {
        prefs(context).edit().putString("pref_widget_category_" + widgetId, category).apply();
    }
}
