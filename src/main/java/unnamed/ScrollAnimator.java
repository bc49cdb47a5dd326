/*
 * Works out a scroll speed factor from timestamps: zero before startTime, then a linear ramp up to
 * 0.5 until stopTime, and after that a ramp from 1 minus stopValue toward 1.
 */
package unnamed;

/**
 * The speed ramp of an edge auto-scroll: it rises to half speed over rampUpDuration from startTime and, once
 * stopped at stopTime, moves to full over rampDownDuration.
 */
public final class ScrollAnimator {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float velocity;

    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            // A negative stopTime means the scroll has not stopped. 250 ms after start with the
            // default 500 ms ramp gives 0.5 times 0.5, which is 0.25.
            return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        // With stopValue 0.4, 250 ms after the stop gives 0.6 plus 0.4 times 0.5, which is 0.8.
        return (1.0f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
