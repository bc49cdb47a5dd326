/*
 * Wraps a float array of palette values, held by reference rather than copied, with palettes as
 * the shared static table.
 */
package unnamed;

/**
 * A palette of 26 values that ColorInterpolator blends between. No palettes are defined in the
 * tree, and nothing builds a blending ColorInterpolator.
 */
public final class ColorPalette {
    public static final ColorPalette[] palettes = {};

    public final float[] colors;

    public ColorPalette(float[] colors) {
        this.colors = colors;
    }
}
