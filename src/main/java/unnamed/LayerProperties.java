/*
 * Holds a graphics layer's values and records which ones changed in dirtyFlags. Each setter
 * compares the new value, writes it, and ORs in its bit only when it differs, so repeating the
 * same value leaves the flags unchanged. Nothing here clears the bits; they accumulate.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * A graphics layer's current properties with one dirty bit per property that changed (SwitchLambda
 * kind 21): 1 scaleX, 2 scaleY, 4 alpha, 0x20 elevation, 0x40 ambient colour, 0x80 spot colour,
 * 0x800 rotation, 0x1000 transform origin, 0x2000 shape, 0x4000 clip.
 */
public final class LayerProperties {
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float elevation;
    public float rotation;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    public void setElevation(float value) {
        // A float != test, so NaN always counts as a change, while 0.0 and -0.0 count as equal.
        if (elevation != value) {
            dirtyFlags |= 0x20;
            elevation = value;
        }
    }

    public void setAmbientColor(long value) {
        if (ambientColor != value) {
            // Example: flags of 0x20 become 0x60 after a new ambient colour.
            dirtyFlags |= 0x40;
            ambientColor = value;
        }
    }

    public void setSpotColor(long value) {
        if (spotColor != value) {
            dirtyFlags |= 0x80;
            spotColor = value;
        }
    }

    public void setShape(Shape value) {
        // Reference comparison: an equal but distinct Shape instance still sets the bit.
        if (shape != value) {
            dirtyFlags |= 0x2000;
            shape = value;
        }
    }
}
