/*
 * A one-argument Kotlin lambda run on cancellation. Under the clock's lock it removes its own
 * waiter, resets waitingCount to zero when the list is left empty, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a caller waiting in FrameAwaiter is cancelled: its waiter leaves the list, and with no
 * waiters left the clock no longer counts as waiting.
 */
public final class FrameCancelHandler extends Lambda implements Function1 {
    public final FrameAwaiter clock;
    public final FrameWaiter waiter;

    public FrameCancelHandler(FrameAwaiter clock, FrameWaiter waiter) {
        super(1);
        this.clock = clock;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object cause) {
        // Removal and the emptiness check happen under one hold of the lock, so a waiter added
        // under that lock can't slip in between and be left with a zero count.
        synchronized (this.clock.lock) {
            this.clock.waiters.remove(this.waiter);
            if (this.clock.waiters.isEmpty()) {
                this.clock.waitingCount.set(0);
            }
        }
        return Unit.INSTANCE;
    }
}
