/*
 * Represents a timed task that sits in a DelayedHeap ordered by deadlineNanos. tryScheduleTo
 * inserts it while holding the task lock and then the heap lock, and keeps the heap's timeNow from
 * moving backwards. dispose takes the task lock, pulls the task out of its heap and marks it with
 * DISPOSED; after that, scheduling returns 2 and setHeap throws. The heap tracks the task's
 * position through getIndex and setIndex.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle, ThreadSafeHeapNode {
    // Marks a disposed task in place of its heap.
    public static final Symbol DISPOSED = new Symbol("REMOVED_TASK");

    /**
     * Holds the owning heap, or DISPOSED once disposed; it is null before the first setHeap.
     */
    private volatile Object _heap;
    public long deadlineNanos;
    /**
     * Starts at -1; the heap updates it through setIndex.
     */
    public int index;

    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        index = -1;
    }

    public final ThreadSafeHeap getHeap() {
        Object heap = _heap;
        if (heap instanceof ThreadSafeHeap) {
            return (ThreadSafeHeap) heap;
        }
        return null;
    }

    /**
     * Returns 0 when scheduled, 1 when the event loop has completed, 2 when this task is disposed.
     */
    public final int tryScheduleTo(long now, DelayedHeap delayed, DelayedState eventLoop) {
        synchronized (this) {
            if (_heap == DISPOSED) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask firstTask = (DelayedTask) delayed.firstImpl();
                if (DelayedState.IS_COMPLETED.get(eventLoop) == 1) {
                    return 1;
                }
                if (firstTask == null) {
                    // With an empty heap, the caller's time becomes the reference time.
                    delayed.timeNow = now;
                } else {
                    long minTime = firstTask.deadlineNanos;
                    // Clamps now to the earliest queued deadline, and the next check only lets
                    // timeNow advance. Example: timeNow 100, head deadline 80 and now 120 give now
                    // 80, so timeNow stays 100.
                    if (minTime - now < 0) {
                        now = minTime;
                    }
                    if (now - delayed.timeNow > 0) {
                        delayed.timeNow = now;
                    }
                }
                // A deadline already behind timeNow is raised to it, so a task at 90 with timeNow
                // 100 is queued at 100.
                if (deadlineNanos - delayed.timeNow < 0) {
                    deadlineNanos = delayed.timeNow;
                }
                delayed.addImpl(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        // Compares by subtracting, so the order stays right when nanosecond values wrap past
        // Long.MAX_VALUE.
        long diff = deadlineNanos - task.deadlineNanos;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(ThreadSafeHeap heap) {
        if (_heap != DISPOSED) {
            _heap = heap;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = _heap;
            Symbol disposed = DISPOSED;
            if (heap != disposed) {
                ThreadSafeHeap heapNode = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
                if (heapNode != null) {
                    heapNode.remove(this);
                }
                _heap = disposed;
            }
        }
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + deadlineNanos + "]";
    }
}
