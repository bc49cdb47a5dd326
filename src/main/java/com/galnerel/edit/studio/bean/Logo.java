package com.galnerel.edit.studio.bean;

/**
 * The app's own icon drawn over the background: size (a fraction, 0.1 at least), rotation in
 * degrees and offset.
 */
public final class Logo {
    private float size = 1.0f;
    private float rotation;
    private Offset offset = new Offset();

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return offset;
    }

    public float getSize() {
        return size;
    }

    public float getRotation() {
        return rotation;
    }
}
