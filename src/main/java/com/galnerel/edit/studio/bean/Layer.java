/*
 * A mutable holder of one enabled flag, a size and a fill; what size means depends on which owner
 * holds the layer.
 */
package com.galnerel.edit.studio.bean;

/**
 * A layer drawn in one fill (IconEditFragment edits it): a stroke round the logo or the background
 * (size is its width in pixels of a 192-pixel icon), or the gloss over the background (size is the
 * share of the icon it covers, in percent).
 */
public final class Layer {
    /**
     * Off by default, so a new layer is not drawn.
     */
    private boolean enabled;
    private float size;
    private ColorInfo fill = new ColorInfo();

    /**
     * A plain layer gets size 8, while strokes and the gloss pass their own size to the other
     * constructor.
     */
    public Layer() {
        this(8.0f);
    }

    public Layer(float size) {
        this.size = size;
    }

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

    public ColorInfo getFill() {
        return fill;
    }
}
