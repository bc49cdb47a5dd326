/*
 * Pairs one waiting caller's continuation with its frame action, both final. equals is not
 * overridden, so removing a waiter from a list matches only this exact object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One caller of FrameAwaiter.withFrameNanos: the action to run with the frame time and the
 * continuation to resume with its result.
 */
public final class FrameWaiter {
    public final Continuation continuation;
    public final Function1 action;

    public FrameWaiter(Continuation continuation, Function1 action) {
        this.continuation = continuation;
        this.action = action;
    }
}
