/*
 * A FrameLayout that holds the widget id and offers hooks for type and size changes, which do
 * nothing here and are overridden by subclasses.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the launcher's own widgets. The workspace gives each one its widget id (under which its
 * settings are kept) and its type (the style it shows), and tells it when its size changes.
 */
public class BasicWidget extends FrameLayout {
    /**
     * Set only through setAppWidget; it is 0 until the workspace calls that.
     */
    public int widgetId;

    public BasicWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAppWidget(int appWidgetId) {
        this.widgetId = appWidgetId;
    }

    /**
     * Does nothing in the base class; subclasses override it to restyle themselves.
     */
    public void updateType(String type) {
    }

    /**
     * Empty by default; newOptions is typed Object, so overrides must cast it themselves.
     */
    public void updateAppWidgetSize(Object newOptions, int minWidth, int minHeight, int maxWidth, int maxHeight) {
    }
}
