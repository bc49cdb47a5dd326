/*
 * Holds at most one FreeStyleWidgetView and replaces it each time a widget id is given.
 */
package com.torrovex.launcher.widget.custom.freestyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.FreeStyleWidgetView;

/** The place of a compose clock's free-style area: it holds the free-style view of the widget. */
public class FreeStyleWrapView extends FrameLayout {
    public FreeStyleWidgetView freeStyleWidgetView;

    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppWidget(int widgetId) {
        // The old view is removed first, so repeated calls never stack several views.
        if (freeStyleWidgetView != null) removeView(freeStyleWidgetView);
        // A new view is made even for the same id, because the id is passed only when the view is
        // constructed.
        freeStyleWidgetView = new FreeStyleWidgetView(getContext(), widgetId);
        addView(freeStyleWidgetView);
    }
}
