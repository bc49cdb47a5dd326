/*
 * Names icon outlines and draws each one as a Path in a 100 by 100 box; isCircleLike groups the
 * circle with the squircle.
 */
package unnamed;

import android.graphics.Path;

/** The icon outlines that IconShapeProcessor detects and renders into. */
public enum ShapeType {
    CIRCLE, SAMSUNG_SQUIRCLE, ROUNDED_SQUARE, SQUARE, NONE,
    /** Rendered into only: the picker's shapes of these keys, outlined as the icon editor's shape list has them. */
    SQUARE_SMALL_CORNER, HEART, TEARDROP;

    /** The shape icons get when none is chosen. */
    public static final ShapeType DEFAULT = ROUNDED_SQUARE;
    /** The squircle (the icon-shape screen's default reshape). */
    public static final ShapeType SQUIRCLE = SAMSUNG_SQUIRCLE;

    public boolean isCircleLike() {
        return this == CIRCLE || this == SAMSUNG_SQUIRCLE;
    }

    /** The outline in a 100 x 100 box. */
    public Path getPath() {
        Path path = new Path();
        switch (this) {
            case CIRCLE:
                path.addCircle(50f, 50f, 50f, Path.Direction.CW);
                break;
            case SAMSUNG_SQUIRCLE:
                // Starts at the top middle and runs four cubic curves through the left, bottom and
                // right midpoints back to the start. Each curve's control points sit 10 units in
                // from a corner, which gives fuller corners than a circle.
                path.moveTo(50f, 0f);
                path.cubicTo(10f, 0f, 0f, 10f, 0f, 50f);
                path.cubicTo(0f, 90f, 10f, 100f, 50f, 100f);
                path.cubicTo(90f, 100f, 100f, 90f, 100f, 50f);
                path.cubicTo(100f, 10f, 90f, 0f, 50f, 0f);
                path.close();
                break;
            case ROUNDED_SQUARE:
                // Corner radius 18 in both directions, that is 18% of the side.
                path.addRoundRect(0f, 0f, 100f, 100f, 18f, 18f, Path.Direction.CW);
                break;
            case SQUARE_SMALL_CORNER:
                // These three take their outline from AdaptiveIconShape instead of drawing it
                // here.
                return AdaptiveIconShape.ICON_SQUARE_SMALL_ROUND.source.getPath();
            case HEART:
                return AdaptiveIconShape.ICON_HEART.source.getPath();
            case TEARDROP:
                return AdaptiveIconShape.TEARDROP.source.getPath();
            default:
                // SQUARE and NONE land here and fill the whole box.
                path.addRect(0f, 0f, 100f, 100f, Path.Direction.CW);
        }
        return path;
    }
}
