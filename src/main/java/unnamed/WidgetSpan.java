/*
 * An immutable pair of horizontal and vertical cell counts. Equality and hashing use both fields,
 * so it works as a map or set key.
 */
package unnamed;

/** A widget's size on the workspace grid, in cells. */
public final class WidgetSpan {
    public final int spanX;
    public final int spanY;

    public WidgetSpan(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        return o instanceof WidgetSpan && ((WidgetSpan) o).spanX == spanX && ((WidgetSpan) o).spanY == spanY;
    }

    @Override
    public int hashCode() {
        // Example: 4 by 2 hashes to 4 × 31 + 2 = 126. Equal spans always hash alike, although
        // different spans can collide.
        return spanX * 31 + spanY;
    }

    @Override
    public String toString() {
        return "WidgetSpan(spanX=" + spanX + ", spanY=" + spanY + ")";
    }
}
