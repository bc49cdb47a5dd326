package com.torrovex.launcher.widget.custom;

import android.content.Context;

/** Stores each widget's type in the launcher's widget preferences; an unknown id has type "". */
public final class ColorWidgetBean$Companion {
    private static final String PREFS = "widget_type_pref";

    public static void setWidgetType(Context context, int widgetId, String type) {
        context.getSharedPreferences(PREFS, 0).edit().putString("widget_type_" + widgetId, type).apply();
    }

    public static String getWidgetType(Context context, int widgetId) {
        return context.getSharedPreferences(PREFS, 0).getString("widget_type_" + widgetId, "");
    }
}
