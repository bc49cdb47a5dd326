package unnamed;

/**
 * Task ordered by deadline in a delayed heap; once disposed it can never be scheduled again.
 */
public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {

    /**
     * Holds the owning heap or the DISPOSED marker.
     */
    private volatile Object _heap;
    public long deadlineNanos;
    /**
     * Position in the heap; -1 while not in one.
     */
    public int index;

    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        index = -1;
    }

    public final HeapNode getHeap() {
        Object heap = _heap;
        if (heap instanceof HeapNode) {
            return (HeapNode) heap;
        }
        return null;
    }

    /**
     * Returns 0 when scheduled, 1 when the event loop has completed, 2 when this task is disposed.
     */
    public final int tryScheduleTo(long now, DelayedHeap delayed, DelayedState eventLoop) {
        synchronized (this) {
            if (_heap == DispatcherProvider.DISPOSED) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask[] tasks = delayed.tasks;
                DelayedTask firstTask = tasks != null ? tasks[0] : null;
                if (DelayedState.IS_COMPLETED.get(eventLoop) == 1) {
                    return 1;
                }
                // The heap clock never runs backward and never passes the earliest queued
                // deadline, since it is moved to now only when now is later.
                if (firstTask == null) {
                    delayed.timeNow = now;
                } else {
                    long minTime = firstTask.deadlineNanos;
                    if (minTime - now < 0) {
                        now = minTime;
                    }
                    if (now - delayed.timeNow > 0) {
                        delayed.timeNow = now;
                    }
                }
                // A deadline already past the heap clock is raised to it, so it runs next without
                // going before earlier tasks.
                if (deadlineNanos - delayed.timeNow < 0) {
                    deadlineNanos = delayed.timeNow;
                }
                delayed.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        // Compares by subtraction so wrapped nanoTime values still order correctly.
        long diff = deadlineNanos - task.deadlineNanos;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedHeap heap) {
        if (_heap != DispatcherProvider.DISPOSED) {
            _heap = heap;
            return;
        }
        // Attaching a disposed task to a heap is rejected.
        Checks.fail("Failed requirement.");
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = _heap;
            HeapMarker disposed = DispatcherProvider.DISPOSED;
            if (heap != disposed) {
                // Disposing removes the task from its heap first; a second dispose does nothing.
                HeapNode heapNode = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
                if (heapNode != null) {
                    heapNode.remove(this);
                }
                _heap = disposed;
            }
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + deadlineNanos + "]";
    }
}
