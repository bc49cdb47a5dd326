/*
 * A mutable holder of the logo layer. Its nested parts start with defaults and are returned by
 * reference, so callers edit them in place. Size and rotation are the only direct setters, and
 * neither checks its range.
 */
package com.galnerel.edit.studio.bean;

/**
 * The app's own icon drawn over the background: size (a fraction, 0.1 at least), rotation in
 * degrees and offset; the colour it is tinted with (none while its opacity is 0), its stroke, its
 * inner, outer and long shadows, and a blurred copy behind it.
 */
public final class Logo {
    private float size = 1.0f;
    private float rotation;
    private Offset offset = new Offset();
    private ColorInfo color = new ColorInfo();
    /**
     * Stroke width 4, the same as on the background.
     */
    private Layer stroke = new Layer(4.0f);
    private Shadow innerShadow = new Shadow();
    private Shadow shadow = new Shadow();
    private Shadow longShadow = new Shadow();
    private Blur blur = new Blur();

    public Logo() {
        // Makes the default colour fully transparent (opacity 0 of 255) instead of ColorInfo's own
        // 255, so a new logo carries no visible tint.
        color.setOpacity(0.0f);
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

    public Shadow getLongShadow() {
        return longShadow;
    }

    public Blur getBlur() {
        return blur;
    }
}
