/*
 * Adds and subtracts two packed offsets one half at a time.
 */
package unnamed;

/** Packed integer offsets (Compose's IntOffset: x in the high 32 bits, y in the low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long add(long first, long second) {
        // Each half is combined as a 32-bit int, so x and y overflow independently and never carry
        // into each other. Example: (1,2)+(3,-5) gives x 4, y -3.
        return pack((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }

    public static long subtract(long first, long second) {
        return pack((int) (first >> 32) - (int) (second >> 32), (int) first - (int) second);
    }

    private static long pack(int x, int y) {
        // Masking y keeps its sign bits from overwriting x.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
