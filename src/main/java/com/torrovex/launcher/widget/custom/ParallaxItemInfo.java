/*
 * Holds one cfg.json entry. Only getters exist, so instances are filled from outside. type and
 * res_name default to "", and the shifts to 0.
 */
package com.torrovex.launcher.widget.custom;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;

/** One entry of a clock style's cfg.json: its kind (img, dial, hour ...), image file, view and shift in dp. */
public final class ParallaxItemInfo {
    private String type = "";
    private String res_name = "";
    /**
     * Has no default, so it is null unless the entry is filled.
     */
    private ViewInfo view_info;
    private float tran_x;
    private float tran_y;

    public String getType() {
        return type;
    }

    public String getRes_name() {
        return res_name;
    }

    public ViewInfo getView_info() {
        return view_info;
    }

    public float getTran_x() {
        return tran_x;
    }

    public float getTran_y() {
        return tran_y;
    }
}
