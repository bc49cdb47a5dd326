/*
 * A plain mutable pair of dx and dy, both 0 at first, so a new Offset means no shift.
 */
package com.galnerel.edit.studio.bean;

/**
 * Offset of a layer from the icon centre, as a fraction of the icon size.
 */
public final class Offset {
    private float dx;
    private float dy;

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }
}
