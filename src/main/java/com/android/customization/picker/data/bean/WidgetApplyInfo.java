/*
 * Holds three immutable strings describing one widget style to apply.
 */
package com.android.customization.picker.data.bean;

/** The picker's copy of a widget style to apply: kind, name and address of the files. */
public final class WidgetApplyInfo {
    public final String widgetType;
    public final String widgetName;
    public final String url;

    public WidgetApplyInfo(String widgetType, String widgetName, String url) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.url = url;
    }
}
