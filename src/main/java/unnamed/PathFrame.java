/*
 * Immutable; line i occupies points[4i] to points[4i+3], and joinedLines holds two ints per join.
 */
package unnamed;

/**
 * One frame of a MorphingPathDrawable: its lines as x1, y1, x2, y2 quadruples in points, and, where
 * lines join, pairs of line indices in joinedLines (null when no lines join).
 */
public final class PathFrame {
    public final float[] points;
    public final int[] joinedLines;

    public PathFrame(float[] points, int[] joinedLines) {
        this.points = points;
        this.joinedLines = joinedLines;
    }
}
