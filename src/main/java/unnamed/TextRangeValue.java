/*
 * A value object wrapping one long; two instances are equal exactly when their longs match.
 */
package unnamed;

/**
 * A text range packed into a long (start in the high half, end in the low half, as Compose packs its
 * TextRange), boxed for a snapshot state: Java can't box Compose's TextRange value class itself
 * (EditBuffers reads packed ranges).
 */
public final class TextRangeValue {
    /** The empty range at 0. */
    public static final long ZERO = 0L;

    /**
     * Example: start 2 and end 5 pack as (2L << 32) | 5.
     */
    public final long packed;

    public TextRangeValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRangeValue && ((TextRangeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        // Folds the two halves of the long into an int, which stays consistent with equals.
        return Long.hashCode(packed);
    }
}
