/*
 * Queues each command wrapped in TaskRunnable kind 15 and hands at most one queued task at a time
 * to the backing executor. active is the task handed over last; scheduleNext moves on to the next.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on another executor; each task is wrapped so it starts the next when done. */
public final class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Adding and checking active under one lock keeps two callers from both starting a task.
        synchronized (lock) {
            tasks.add(new TaskRunnable(15, this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Called under lock. */
    public void scheduleNext() {
        // poll gives null on an empty queue, which clears active so the next execute starts the
        // chain again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
