/*
 * Holds a fill as an opacity plus a list of hex strings. The list is mutable and returned by
 * reference, so callers add or replace colours in place; it starts as one opaque white entry.
 */
package com.galnerel.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A fill: one colour, or several for a gradient, as hex codes, with an opacity of 0 to 255.
 */
public final class ColorInfo {
    private float opacity = 255.0f;
    private List<String> hexCode = new ArrayList<>(List.of("#FFFFFF"));

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public List<String> getHexCode() {
        return hexCode;
    }
}
