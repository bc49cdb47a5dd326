/*
 * Computes (a - b) * c + d; with a=1, b=0.2, c=0.5 and d=0.2 the result is 0.6.
 */
package unnamed;

/** The blend of an animated value: (a - b) * c + d, e.g. a switch thumb moving from c towards 1. */
public final class FloatBlend {
    private FloatBlend() {
    }

    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
