package unnamed;

/** Small arithmetic helpers. */
public final class MathUtils {
    /** (a − b) × fraction + base: with base b, the linear blend from b (fraction 0) to a (fraction 1). */
    public static float blend(float a, float b, float fraction, float base) {
        // Example: a = 10, b = 2, fraction 0.5 and base 2 give 8 × 0.5 + 2 = 6, midway between 2
        // and 10.
        return (a - b) * fraction + base;
    }
}
