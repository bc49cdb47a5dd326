/*
 * Stores a suspend function and its continuation, and runs the function with the current amount
 * whenever invokeSuspend is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The fling handed to an overscroll effect (ComposeValue.runSuspend): the scrollable's suspend fling
 * function, the velocity (packed) it is run with, and the continuation that gets its result.
 */
public final class SuspendBlock {
    public final Function2<Object, Continuation<Object>, Object> target;
    public final Continuation<Object> completion;
    public long amount;

    public SuspendBlock(Function2<Object, Continuation<Object>, Object> target, Continuation<Object> completion) {
        this.target = target;
        this.completion = completion;
    }

    /** Runs the fling with the velocity; returns its result or the suspend marker. */
    public Object invokeSuspend(Object result) {
        // amount is boxed to a Long as the function's first argument, so it should be set before
        // this call; until then it is 0.
        return target.invoke(amount, completion);
    }
}
