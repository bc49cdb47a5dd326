/*
 * Holds only data; the comparison against the window is made by whoever owns the instance.
 */
package unnamed;

/**
 * When a throttled action last ran (System.currentTimeMillis); the caller skips the action while
 * its window since then is open.
 */
public final class Throttle {
    public long lastTime;
    /** The window in milliseconds, where the holder sets one. */
    public long interval;

    /**
     * The window stays 0 here.
     */
    public Throttle() {
    }

    public Throttle(long interval) {
        this.interval = interval;
    }
}
