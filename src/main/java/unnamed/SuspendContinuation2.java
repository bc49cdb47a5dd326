/*
 * Continuation that re-enters ResultCallback2.handle when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final ResultCallback2 owner;
    public int state;

    public SuspendContinuation2(ResultCallback2 owner2, ContinuationImpl completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of state, then calls owner.handle again with
        // zero longs and returns what it returns.
        this.state |= Integer.MIN_VALUE;
        return owner.handle(0L, 0L, this);
    }
}
