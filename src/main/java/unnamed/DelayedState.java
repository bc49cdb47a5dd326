/*
 * Adds a completion flag to a coroutine event loop, set through an atomic field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * An event loop whose completion DelayedTask can read: IS_COMPLETED is 1 once the loop is shut
 * down, after which no delayed task is scheduled on it.
 */
public abstract class DelayedState extends EventLoopImplBase {
    public static final AtomicIntegerFieldUpdater IS_COMPLETED = AtomicIntegerFieldUpdater.newUpdater(DelayedState.class, "isCompleted");
    private volatile int isCompleted;

    @Override
    public void shutdown() {
        // The flag is set before the base shutdown runs, so code that checks it during shutdown
        // already sees 1.
        IS_COMPLETED.set(this, 1);
        super.shutdown();
    }
}
