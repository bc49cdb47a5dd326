/*
 * An abstract dispatcher that counts its users in one long and keeps an optional first-in,
 * first-out list of DispatchedTasks, run one per runNextTask call. acquireWorker and release work
 * in pairs: an unconfined user adds 2^32 and any other user adds 1, so the high and low halves
 * count the two kinds apart. release calls shutdown once the count falls to zero or below, but
 * only after some non-unconfined acquire. Example: acquire(false) then acquire(true) gives
 * 4294967297; release(true) leaves 1, and release(false) reaches 0 and shuts down.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.NamedDispatcher;

public abstract class TaskQueueDispatcher extends CoroutineDispatcher {
    public static final int DEFAULT_FLAG = 0;
    public long workerState;
    public boolean unlimitedDemand;

    public ArrayDeque taskQueue;

    public abstract long currentLoad();

    public abstract void shutdown();

    public final void release(boolean unconfined) {
        long delta = unconfined ? 4294967296L : 1L;
        long state = this.workerState - delta;
        this.workerState = state;
        if (state > 0 || !this.unlimitedDemand) {
            return;
        }
        shutdown();
    }

    /**
     * The list is created on the first enqueue and never dropped afterwards.
     */
    public final void enqueueTask(DispatchedTask task) {
        ArrayDeque deque = this.taskQueue;
        if (deque == null) {
            deque = new ArrayDeque();
            this.taskQueue = deque;
        }
        deque.addLast(task);
    }

    public final void acquireWorker(boolean unconfined) {
        this.workerState += unconfined ? 4294967296L : 1L;
        if (unconfined) {
            return;
        }
        this.unlimitedDemand = true;
    }

    /**
     * Returns false when no list exists yet or it is empty; otherwise it runs the oldest task on
     * the calling thread and returns true.
     */
    public final boolean runNextTask() {
        DispatchedTask task;
        ArrayDeque deque = this.taskQueue;
        if (deque != null) {
            if (deque.isEmpty()) {
                task = null;
            } else {
                task = (DispatchedTask) deque.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Invalid parallelism is rejected, but a valid value does not limit anything. A name wraps
        // this dispatcher in a NamedDispatcher; without one, this dispatcher is returned as is.
        return name != null ? new NamedDispatcher(this, name) : this;
    }
}
