package com.torrovex.launcher.widget.custom;

import android.content.Context;

/** The style (type) chosen for each widget, kept by widget id. */
public final class ColorWidgetBean {
    public static final ColorWidgetBean$Companion Companion = new ColorWidgetBean$Companion();

    public static String getWidgetType(Context context, int widgetId) {
        return ColorWidgetBean$Companion.getWidgetType(context, widgetId);
    }
}
