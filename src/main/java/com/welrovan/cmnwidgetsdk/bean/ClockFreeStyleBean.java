/*
 * Field initializers give an empty name and a 2 by 2 span, while layer starts null, so readers
 * must handle a missing layer array.
 */
package com.welrovan.cmnwidgetsdk.bean;

/** A widget layout (layer_cfg.json): its name, its span on the workspace grid and its layers. */
public final class ClockFreeStyleBean {
    private String name = "";
    private int span_x = 2;
    private int span_y = 2;
    private ClockFreeStyleLayerBean[] layer;

    public String getName() {
        return name;
    }

    public int getSpan_x() {
        return span_x;
    }

    public int getSpan_y() {
        return span_y;
    }

    public ClockFreeStyleLayerBean[] getLayer() {
        return layer;
    }
}
