package com.galnerel.edit.studio.bean;

/**
 * A blurred copy of the logo: size, angle and offsets in slider units.
 */
public final class Blur {
    private float size = 1.0f;
    private float angle;
    private float offsetX;
    private float offsetY;

    public void setSize(float size) {
        this.size = size;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
