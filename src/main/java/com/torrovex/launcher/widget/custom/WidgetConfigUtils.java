/*
 * Stores each widget's configuration in one preferences file, with every key made of a fixed
 * prefix and the widget id, so two widgets never share a key. The save methods use apply(), which
 * returns before the write reaches disk. commitItems, commitLayout and setConfigured use commit(),
 * which blocks until it is written. Example: widget 7's layout goes under pref_widget_layout_7 and
 * its style type under pref_free_style_type_7.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;

/** Flags read before a widget's type is stored, and each widget's saved layout. */
public final class WidgetConfigUtils {
    public static int state;
    public static int initFlag;

    /**
     * Keeps the layout (layer_cfg JSON) a widget shows under its widget id, in the widgets'
     * preferences beside its category, for the free-style layer made with the same id.
     */
    public static void saveLayoutJson(Context context, int widgetId, String json) {
        // This is the same file that freeStylePrefs opens.
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().putString("pref_widget_layout_" + widgetId, json).apply();
    }

    private static android.content.SharedPreferences freeStylePrefs(Context context) {
        return context.getSharedPreferences("widget_cfg_pref_name", 0);
    }

    /** A free-style widget's own changes (JSON, or "" for none), saved with its style (ClickListener kind 4). */
    public static void saveStyleData(Context context, int widgetId, String json) {
        // Replaces any earlier data for the id; an empty string is stored as "" and the key stays.
        freeStylePrefs(context).edit().putString("pref_free_style_data_" + widgetId, json).apply();
    }

    /**
     * Style, setting and item count are ints under separate keys, so each can be changed without
     * the others.
     */
    public static void saveStyleType(Context context, int widgetId, int style) {
        freeStylePrefs(context).edit().putInt("pref_free_style_type_" + widgetId, style).apply();
    }

    public static void saveStyleSetting(Context context, int widgetId, int setting) {
        freeStylePrefs(context).edit().putInt("pref_free_style_setting_" + widgetId, setting).apply();
    }

    public static void saveItemCount(Context context, int widgetId, int count) {
        freeStylePrefs(context).edit().putInt("pref_free_style_item_count_" + widgetId, count).apply();
    }

    /** Writes the widget's saved style items through to disk before the widget is marked configured. */
    public static void commitItems(Context context, int widgetId) {
        // commit() blocks the calling thread until the write is done, unlike the apply() of the
        // save methods.
        freeStylePrefs(context).edit().commit();
    }

    /** Writes the widget's saved layout through to disk before the widget is marked configured. */
    public static void commitLayout(Context context, int widgetId) {
        freeStylePrefs(context).edit().commit();
    }

    public static void setConfigured(Context context, int widgetId, boolean configured) {
        // Written with commit(), so the flag is on disk when this returns.
        freeStylePrefs(context).edit().putBoolean("pref_free_style_configured_" + widgetId, configured).commit();
    }
}
