/*
 * An immutable value holding a widget kind, a style name and a url. It is compared on all three
 * fields, so it can serve as a map key or be de-duplicated.
 */
package com.liblauncher.manager;

import java.util.Objects;

/** Which style (widgetName, files at url) to apply to the widgets of a kind (widgetType). */
public final class WidgetApplyInfo {
    public final String widgetType;
    public final String widgetName;
    public final String url;

    public WidgetApplyInfo(String widgetType, String widgetName, String url) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // the comparison stays symmetric.
        if (!(o instanceof WidgetApplyInfo)) return false;
        WidgetApplyInfo other = (WidgetApplyInfo) o;
        // Objects.equals lets any field be null; two infos are equal only when all three fields
        // match.
        return Objects.equals(widgetType, other.widgetType) && Objects.equals(widgetName, other.widgetName)
                && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(widgetType, widgetName, url);
    }

    @Override
    public String toString() {
        return "WidgetApplyInfo(widgetType=" + widgetType + ", widgetName=" + widgetName + ", url=" + url + ")";
    }
}
