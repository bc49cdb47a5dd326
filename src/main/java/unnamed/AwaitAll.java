/*
 * Counter shared by one awaitAll call; it starts at the number of deferreds and is changed
 * atomically through a field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.Deferred;

/**
 * The state of one awaitAll over deferreds: how many of them have not completed yet. Each of its
 * AwaitAllNodes counts one down as its deferred completes.
 */
public final class AwaitAll {
    /**
     * The updater finds notCompleted by name and needs it to be a volatile int; renaming the field
     * or dropping volatile makes class setup throw.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCount = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompleted");
    private volatile int notCompleted;
    public final Deferred[] deferreds;

    public AwaitAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompleted = deferreds.length;
    }
}
