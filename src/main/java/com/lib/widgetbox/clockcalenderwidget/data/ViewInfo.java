/*
 * Holds one view description as raw values, with no setters or constructor. Colours, gravity,
 * fonts and backgrounds stay as unparsed strings, and converting them is left to the code that
 * builds the views. Only the getters expose the fields.
 */
package com.lib.widgetbox.clockcalenderwidget.data;

/**
 * One view of a widget layer as a layer_cfg.json or cfg.json describes it: which view (id or type),
 * its text, font, colours, backgrounds and position. Text fields left out read as "".
 */
public final class ViewInfo {
    /**
     * Both the id and the type are kept, and both default to "", so a reader cannot tell which one
     * a description used unless it checks for non-empty.
     */
    private String view_id = "";
    private String view_type = "";
    private String text = "";
    private String text_font = "";
    private String text_color = "";
    /**
     * Reads as 0 when the description omits it, which callers must treat as unset.
     */
    private float text_size;
    private String gravity = "";
    private String bg = "";
    private String bg_tint = "";
    private String bg_url = "";
    private String role_color = "";
    /**
     * Unlike the text fields, this has no default and is null when omitted, so it must be
     * null-checked before use.
     */
    private ViewPosition position;

    public String getView_id() {
        return view_id;
    }

    public String getView_type() {
        return view_type;
    }

    public String getText() {
        return text;
    }

    public String getText_font() {
        return text_font;
    }

    public String getText_color() {
        return text_color;
    }

    public float getText_size() {
        return text_size;
    }

    public String getGravity() {
        return gravity;
    }

    public String getBg() {
        return bg;
    }

    public String getBg_tint() {
        return bg_tint;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getRole_color() {
        return role_color;
    }

    public ViewPosition getPosition() {
        return position;
    }
}
