/*
 * Groups a count, a lastTime that starts at Long.MIN_VALUE, and a lock object.
 */
package unnamed;

public final class LockedCounter {
    public final Object lock = new Object();
    public int count;
    public long lastTime;

    public LockedCounter() {
        long j = Long.MIN_VALUE;
        this.lastTime = j;
    }
}
