/*
 * A mutable holder for one decoration, built through a constructor that follows the Kotlin
 * default-argument convention: a bit mask picks which arguments are replaced by their defaults,
 * and the marker argument is never read. Only name, enabled, angle, scale and opacity have
 * setters, and the offset is changed in place through its getter.
 */
package com.galnerel.edit.studio.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An image placed on the icons: its file name under icon_studio/decoration, angle, scale, offset,
 * opacity, the layer it sits on (relation), which icons get it (target), and an optional colour
 * filter.
 */
public final class Decoration {
    private boolean enabled;
    private float angle;
    private String name;
    private float scale;
    private Offset offset;
    private float opacity;
    private int relation;
    private int target;
    private boolean colorFilter;
    private String color;

    /**
     * Each set bit of mask takes that argument's default instead: enabled, angle 0, no image,
     * scale 1, centred, opaque, over the logo (0), all icons (1), no filter, white.
     */
    public Decoration(boolean enabled, float angle, String name, float scale, Offset offset, float opacity,
            int relation, int target, boolean colorFilter, String color, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces true; without it the passed flag stands, so mask 1 with enabled false still
        // gives true.
        this.enabled = (mask & 1) != 0 || enabled;
        this.angle = (mask & 2) != 0 ? 0.0f : angle;
        this.name = (mask & 4) != 0 ? "" : name;
        // With mask 8 | 16 = 24, every argument is kept except scale, which becomes 1, and offset,
        // which becomes a new zero Offset.
        this.scale = (mask & 8) != 0 ? 1.0f : scale;
        // A fresh Offset for each instance, so decorations built with the default never share one.
        this.offset = (mask & 16) != 0 ? new Offset() : offset;
        this.opacity = (mask & 32) != 0 ? 255.0f : opacity;
        this.relation = (mask & 64) != 0 ? 0 : relation;
        this.target = (mask & 128) != 0 ? 1 : target;
        // Bit 256 forces false whatever is passed; without it the argument is kept.
        this.colorFilter = (mask & 256) == 0 && colorFilter;
        this.color = (mask & 512) != 0 ? "#FFFFFF" : color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public Offset getOffset() {
        return offset;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
