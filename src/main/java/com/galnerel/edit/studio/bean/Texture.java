/*
 * A mutable holder of the texture layer's settings. The fill is returned by reference and edited
 * in place, and everything else goes through setters that do no checking.
 */
package com.galnerel.edit.studio.bean;

/**
 * A pattern laid over the icons: its image name (texture01 ... or a file under icon_studio/texture),
 * rotation, scale, fill, and the target bits (0x1 primary, 0x100 secondary).
 */
public final class Texture {
    /**
     * Off by default, so a new design carries no texture.
     */
    private boolean enabled;
    /**
     * The built-in image name used until another one is set.
     */
    private String type = "texture01";
    private float rotation;
    /**
     * Starts at half scale.
     */
    private float scale = 0.5f;
    private boolean randomRotation;
    /**
     * Default 1 sets only the primary bit; 0x101 would mark both primary and secondary.
     */
    private int target = 1;
    private boolean fillColor;
    private ColorInfo fill = new ColorInfo();

    public boolean getEnabled() {
        return enabled;
    }

    public String getType() {
        return type;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean getRandomRotation() {
        return randomRotation;
    }

    public int getTarget() {
        return target;
    }

    public boolean getFillColor() {
        return fillColor;
    }

    public ColorInfo getFill() {
        return fill;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRandomRotation(boolean randomRotation) {
        this.randomRotation = randomRotation;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setFillColor(boolean fillColor) {
        this.fillColor = fillColor;
    }
}
