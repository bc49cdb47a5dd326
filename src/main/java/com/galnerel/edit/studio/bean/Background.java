package com.galnerel.edit.studio.bean;

/**
 * The shape behind the logo: a shape key ("none", "square", "circle" ... "customize"), its size,
 * rotation and offset.
 */
public final class Background {
    private String shape = "none";
    private float size = 1.0f;
    private float rotation;
    private Offset offset = new Offset();

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return offset;
    }

    public String getShape() {
        return shape;
    }

    public float getSize() {
        return size;
    }

    public float getRotation() {
        return rotation;
    }
}
