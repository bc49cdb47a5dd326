/*
 * Carries the drawing options; the only field is the fill colour, white by default and changeable
 * after construction.
 */
package unnamed;

import android.graphics.Color;

/**
 * How IconShapeRenderer draws a shaped icon. Built with every option at its default (the mask
 * 16 of the default-argument constructor, as SwitchTask builds it).
 */
public final class RenderOptions {
    /** The fill behind an icon with no outline of its own, inside the chosen shape. */
    public int backgroundColor = Color.WHITE;

    public RenderOptions(int defaultsMask) {
    }
}
