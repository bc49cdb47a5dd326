/*
 * Carries the result of analysing an icon's shape; scale, mode and contentScale can change
 * afterwards, while the rest is fixed.
 */
package unnamed;

/**
 * What IconShapeProcessor found in an icon: its outline, the outline's scale against the full
 * icon, the opaque width and height across the middle, and (squares only) the outline's bounds.
 */
public final class ShapeResult {
    public float scale;
    public final int width;
    public final int height;
    public final ShapeType type;
    public final ShapeBounds bounds;
    public int mode;
    public float contentScale = 1.0f;

    public ShapeResult(float scale, int width, int height, ShapeType type) {
        // Passes null bounds, as for outlines other than a square.
        this(scale, width, height, type, null);
    }

    public ShapeResult(float scale, int width, int height, ShapeType type, ShapeBounds bounds) {
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.type = type;
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        // A circle of scale 0.9 at 180 by 180 prints as CIRCLE scale 0.9 (180 x 180).
        return type + " scale " + scale + " (" + width + " x " + height + ")";
    }
}
