/*
 * Plain read-only holder. The numbers are 0 and dim_ratio is null when the description omits them,
 * and no value is checked or converted here.
 */
package com.lib.widgetbox.clockcalenderwidget.data;

/**
 * Where a view sits in its layer: x and y place it in the room left beside it, width and height
 * size it (as fractions, or in cells of the widget grid), dim_ratio is a ConstraintLayout ratio.
 */
public final class ViewPosition {
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * Has no "" default, unlike the strings in ViewInfo, so it is null when absent.
     */
    private String dim_ratio;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getDim_ratio() {
        return dim_ratio;
    }
}
