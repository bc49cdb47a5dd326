/*
 * Wraps each runnable in DispatchTask kind 2 and passes one task at a time to the backing
 * executor; both methods are synchronized on the instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one after another, in order, on another executor (DispatchTask kind 2 runs one, then the next). */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.offer(new DispatchTask(2, this, runnable));
        // Only starts the chain when nothing is active; otherwise the task waits its turn.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute restarts scheduling.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
