/*
 * Holds one clock style of the server's list. Only name and previewUrl have setters, so a built-in
 * style can be created from a name and a preview alone while the other fields keep their defaults.
 */
package com.torrovex.launcher.widget.custom;

/**
 * A clock style of the server's list: its name (the clock type), preview, style family, format
 * version and the address of its files (none for the built-in styles).
 */
public final class SamsungClockWidgetBean {
    private String name = "";
    private String previewUrl = "";
    private String preview_name = "";
    private String style = "";
    /**
     * 0 unless filled from outside; there is no setter.
     */
    private int version;
    /**
     * An empty string by default, never null unless set so from outside.
     */
    private String download_url = "";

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

    public String getPreview_name() {
        return preview_name;
    }

    public String getStyle() {
        return style;
    }

    public int getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }
}
