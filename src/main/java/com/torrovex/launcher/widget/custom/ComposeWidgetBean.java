/*
 * Holds one style's data. All strings default to "", so a bean built from a name alone can be
 * compared and previewed with no null checks.
 */
package com.torrovex.launcher.widget.custom;

import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;

/**
 * A compose clock style: its name (the widget type), preview, the address of its files (none for
 * the built-in ones) and, once read, its layers.
 */
public final class ComposeWidgetBean {
    private String name = "";
    private String previewUrl = "";
    /**
     * There is no setter, so it stays "" unless it is filled from outside this class; built-in
     * styles leave it empty.
     */
    private String download_url = "";
    /**
     * Has no default and no setter, so it is null until filled from outside.
     */
    private ClockFreeStyleLayerBean[] layer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getDownload_url() {
        return download_url;
    }

    public ClockFreeStyleLayerBean[] getLayer() {
        return layer;
    }
}
