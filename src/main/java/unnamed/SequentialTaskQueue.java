/*
 * Collects tasks in a deque guarded by its own monitor and posts drainTask to the backing executor
 * to work them off.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one at a time, in order, on another executor (DispatchRunnable kind 17 drains it). */
public final class SequentialTaskQueue implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public final Runnable drainTask = new DispatchRunnable(this, 17);
    public boolean running;

    public SequentialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            // While running is true a drain is under way, so the task only waits in the queue.
            if (running) {
                return;
            }
        }
        // Posted outside the lock, so the backing executor is never called while tasks is held.
        executor.execute(drainTask);
    }
}
