/*
 * Keeps each widget's style string in one shared-preferences file, under a key formed from the
 * widget id; the outer static getter only forwards to the Companion.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;

/** The style (type) chosen for each widget, kept by widget id. */
public final class ColorWidgetBean {
    /**
     * A single holder instance, though its methods are static and can also be called on the class.
     */
    public static final Companion Companion = new Companion();

    public static String getWidgetType(Context context, int widgetId) {
        return Companion.getWidgetType(context, widgetId);
    }

    /** Stores each widget's type in the launcher's widget preferences; an unknown id has type "". */
    public static final class Companion {
        private static final String PREFS = "widget_type_pref";

        /**
         * apply() writes to disk in the background, but a read right after sees the new value in
         * memory. Example: id 12 is stored under widget_type_12.
         */
        public static void setWidgetType(Context context, int widgetId, String type) {
            context.getSharedPreferences(PREFS, 0).edit().putString("widget_type_" + widgetId, type).apply();
        }

        public static String getWidgetType(Context context, int widgetId) {
            return context.getSharedPreferences(PREFS, 0).getString("widget_type_" + widgetId, "");
        }
    }
}
