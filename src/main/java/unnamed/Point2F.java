/*
 * Immutable pair of float x and y values, set once at construction.
 */
package unnamed;

public final class Point2F {
    public final float x;
    public final float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
