/*
 * Finds where a fling rests by running the decay's getTargetValue on each axis separately. It
 * unpacks position and velocity into x and y floats and packs the two targets back in the same
 * layout.
 */
package unnamed;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

/** Where a fling from a position comes to rest under a decay, per axis (SwitchLambda kind 18). */
public final class FlingHelper {
    public FloatDecayAnimationSpec decay;
    /** The fling's velocity, packed like an Offset: x in the high 32 bits, y in the low. */
    public long velocity;

    /** The packed resting offset of a fling that starts at the packed position with the packed velocity. */
    public static long compute(FlingHelper helper, FloatDecayAnimationSpec decay, long position, long velocity) {
        float x = decay.getTargetValue(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (velocity >> 32)));
        float y = decay.getTargetValue(Float.intBitsToFloat((int) position), Float.intBitsToFloat((int) velocity));
        // The y bits are masked to 32 bits so a negative float's sign extension can't overwrite x.
        // For example y = -1f has bits 0xBF800000, which widened to a long would fill the high
        // half with ones.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
