/*
 * Plain holder for one layer's data: type starts empty while position and views start null, so
 * callers check both before use.
 */
package com.welrovan.cmnwidgetsdk.bean;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;

import java.util.List;

/** One layer of a widget layout: its kind (analog_clock_1, free_style ...), place and views. */
public final class ClockFreeStyleLayerBean {
    private String type = "";
    private ViewPosition position;
    private List<ViewInfo> views;

    public String getType() {
        return type;
    }

    public ViewPosition getPosition() {
        return position;
    }

    public List<ViewInfo> getViews() {
        return views;
    }
}
