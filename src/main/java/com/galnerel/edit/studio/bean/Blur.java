/*
 * A plain mutable holder of the logo's blur settings: getters and setters with no checks, so the
 * caller must keep every value in range.
 */
package com.galnerel.edit.studio.bean;

/**
 * A blurred copy of the logo drawn behind it while enabled: size (1 the logo's), angle in degrees
 * and offsets from the logo in slider units (pixels of a 192-pixel icon).
 */
public final class Blur {
    /**
     * Off by default, so a new design draws no blur.
     */
    private boolean enabled;
    /**
     * Starts at the logo's own size, while the angle and offsets start at 0.
     */
    private float size = 1.0f;
    private float angle;
    private float offsetX;
    private float offsetY;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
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
