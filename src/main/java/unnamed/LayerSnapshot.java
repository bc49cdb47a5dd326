/*
 * Default values for a graphics layer: identity scale, full alpha, no elevation or rotation, a
 * centred pivot, a rectangle shape, no clip and black shadows.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The layer properties a graphics-layer block asks for (SwitchLambda kind 21 copies them onto a layer). */
public final class LayerSnapshot {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public float rotation;
    /** Packed pivot fractions, x in the high 32 bits (0.5, 0.5 is the centre). */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
    public Shape shape = RectangleShapeKt.getRectangleShape();
    public boolean clip;
    /** Packed shadow colours (Compose's Color.Black). */
    public long ambientColor = 0xFF000000L << 32;
    public long spotColor = 0xFF000000L << 32;
}
