/*
 * A single static timestamp shared by every caller; it stays 0 until something first sets it.
 */
package unnamed;

/** When the rate prompt was last acted on (ClickDispatcher kind 7), in milliseconds. */
public final class RateTracker {
    public static long lastRateTime;
}
