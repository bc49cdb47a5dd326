package com.galnerel.edit.studio.bean;

/**
 * A shadow of the logo or background (inner, outer or long): opacity 0 to 255, radius, angle in
 * degrees and offsets.
 */
public final class Shadow {
    private float opacity = 255.0f;
    private float radius = 1.0f;
    private float angle;
    private float offsetX;
    private float offsetY;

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
