/*
 * Compares packed ranges: equal longs mean equal start and end, so a range (3, 7) matches only (3,
 * 7), never (7, 3).
 */
package unnamed;

/** Packed text ranges (Compose's TextRange: start in the high 32 bits, end in the low). */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** Whether two packed ranges have the same start and end. */
    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
