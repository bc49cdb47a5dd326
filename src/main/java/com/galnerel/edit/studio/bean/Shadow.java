/*
 * A plain mutable holder shared by the inner, outer and long shadows of both the logo and the
 * background. Its getters and setters do no checking, so callers must keep the ranges.
 */
package com.galnerel.edit.studio.bean;

/**
 * A shadow of the logo or background (inner, outer or long), drawn while enabled: opacity 0 to 255,
 * radius (blur and distance, or the length of a long shadow) in pixels of a 192-pixel icon, the
 * angle it falls at in degrees (0 straight down, clockwise), and offsets.
 */
public final class Shadow {
    /**
     * Off until set, so a new design draws no shadows.
     */
    private boolean enabled;
    /**
     * Half opacity by default, 128 of 255.
     */
    private float opacity = 128.0f;
    private float radius = 8.0f;
    /**
     * 0 by default, which is straight down.
     */
    private float angle;
    private float offsetX;
    private float offsetY;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
