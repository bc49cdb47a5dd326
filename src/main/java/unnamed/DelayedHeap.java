/*
 * A thread-safe heap subclass that adds only a mutable clock value, set at construction.
 */
package unnamed;

import kotlinx.coroutines.internal.ThreadSafeHeap;

/**
 * The heap of an event loop's DelayedTasks, earliest deadline first; timeNow is the heap's clock,
 * which never runs backward.
 */
public final class DelayedHeap extends ThreadSafeHeap {
    public long timeNow;

    public DelayedHeap(long timeNow) {
        this.timeNow = timeNow;
    }
}
