/*
 * Records where the left and right scans of a square outline began and ended, as four ints fixed
 * at construction.
 */
package unnamed;

/** The first and last lines of a square outline that the left and right scans found. */
public final class ShapeBounds {
    public final int leftStart;
    public final int leftEnd;
    public final int rightStart;
    public final int rightEnd;

    public ShapeBounds(int leftStart, int leftEnd, int rightStart, int rightEnd) {
        this.leftStart = leftStart;
        this.leftEnd = leftEnd;
        this.rightStart = rightStart;
        this.rightEnd = rightEnd;
    }
}
