/*
 * Continuation whose resume stores the result, sets label's top bit and calls CoroutineHelper.call
 * with two null arguments and this object, returning what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendContinuation extends ContinuationImpl {

    public Function0 delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.call(null, null, this);
    }

    public SuspendContinuation(Continuation key) {
        super(key);
    }
}
