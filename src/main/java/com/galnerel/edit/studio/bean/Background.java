/*
 * A mutable holder for an icon design's background layer, read and written field by field. Its
 * nested objects are created with their defaults and returned by reference, so callers change the
 * offset, colour, stroke and shadows in place rather than replacing them.
 */
package com.galnerel.edit.studio.bean;

/**
 * The shape behind the logo: a shape key ("none", "square", "circle" ... "customize"), its size,
 * rotation and offset, its fill colour (a gradient with several), its stroke, and its inner and
 * outer shadows.
 */
public final class Background {
    /**
     * Defaults to no shape, so a new design draws no background shape.
     */
    private String shape = "none";
    private float size = 1.0f;
    private float rotation;
    private Offset offset = new Offset();
    private ColorInfo color = new ColorInfo();
    /**
     * Stroke width starts at 4, half the plain Layer default of 8.
     */
    private Layer stroke = new Layer(4.0f);
    private Shadow innerShadow = new Shadow();
    private Shadow shadow = new Shadow();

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

    public ColorInfo getColor() {
        return color;
    }

    public Layer getStroke() {
        return stroke;
    }

    public Shadow getInnerShadow() {
        return innerShadow;
    }

    public Shadow getShadow() {
        return shadow;
    }
}
