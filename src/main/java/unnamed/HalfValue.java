package unnamed;

/**
 * Holds 0.5 as a constant.
 */
public abstract class HalfValue {
    public static final float HALF;

    static {
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(-1.0F);
        // 1056964608 is the bit pattern of 0.5f
        HALF = Float.intBitsToFloat(1056964608);
    }
}
