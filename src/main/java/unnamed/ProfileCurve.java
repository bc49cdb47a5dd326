/*
 * Scores how well one edge profile matches a circle or square outline at a trial scale. Callers
 * fill values to match the edges flags and call count for each scale they try. They then call
 * deviation, which measures against the scale of the latest count.
 */
package unnamed;

/**
 * One side's edge, sampled line by line, held against one ideal outline: values[i] is how far
 * the edge on line i reaches from the centre (1 = the icon's border), for the lines where the
 * scan met an edge.
 */
public final class ProfileCurve {
    public static final int CIRCLE = 0;
    public static final int SQUARE = 1;
    /**
     * This sets both the band around the outline and how far past the scale's end a line may lie,
     * in the same 0-to-1 units as values.
     */
    private static final float TOLERANCE = 0.02f;

    public final float[] values;
    private final boolean[] edges;
    private final int outline;
    /**
     * Starts at 1, so calling deviation before any count measures against scale 1.
     */
    private float lastScale = 1.0f;

    public ProfileCurve(boolean[] edges, int outline) {
        this.values = new float[edges.length];
        this.edges = edges;
        this.outline = outline;
    }

    /** The lines whose edge runs along the outline at this scale, within the tolerance. */
    public int count(float scale) {
        lastScale = scale;
        int count = 0;
        for (int i = 0; i < values.length; i++) {
            float t = position(i);
            // Lines beyond the scale's end are skipped. At scale 0.8, a line at t 0.85 is skipped,
            // while one at 0.81 can still count. For a circle at scale 1, a line at t 0.6 counts
            // when its value is within 0.02 of 0.8.
            if (edges[i] && t < scale + TOLERANCE && Math.abs(values[i] - ideal(scale, t)) <= TOLERANCE) {
                count++;
            }
        }
        return count;
    }

    /** The root mean square distance of the edge from the outline at the scale last counted. */
    public float deviation() {
        double sum = 0;
        int n = 0;
        for (int i = 0; i < values.length; i++) {
            if (edges[i]) {
                float t = position(i);
                // Beyond the scale the outline is taken to reach 0, so the whole value counts as
                // error there.
                float d = t < lastScale ? values[i] - ideal(lastScale, t) : values[i];
                sum += d * d;
                n++;
            }
        }
        // With no edge lines the result is 1, avoiding a division by zero.
        return n == 0 ? 1.0f : (float) Math.sqrt(sum / n);
    }

    /** Distance of line i from the centre line, 0 to 1. */
    private float position(int i) {
        float half = values.length / 2f;
        return Math.abs(i + 0.5f - half) / half;
    }

    private float ideal(float scale, float t) {
        // A circle reaches sqrt(scale squared minus t squared), clamped to 0 beyond the scale; a
        // square reaches scale on every line.
        return outline == CIRCLE ? (float) Math.sqrt(Math.max(0, scale * scale - t * t)) : scale;
    }
}
