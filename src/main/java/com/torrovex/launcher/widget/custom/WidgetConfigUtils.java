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
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().putString("pref_widget_layout_" + widgetId, json).apply();
    }
}
