package unnamed;

/** A 3x3 matrix, its nine values row by row. */
public final class Matrix3 {
    /**
     * Row r, column c sits at index 3r + c, so the right entry of the middle row is values[5].
     */
    public final float[] values = new float[9];
}
