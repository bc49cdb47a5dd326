/*
 * Mutable integer rectangle whose width and height are plain differences, negative when the edges
 * are reversed.
 */
package unnamed;

public final class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
