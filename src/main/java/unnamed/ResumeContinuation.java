/*
 * Continuation frame for a suspending method of StateMachineOwner. When resumed, it stores the
 * result, marks label with the sign bit, and calls owner.resume again with itself. result and
 * label keep their values across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeContinuation extends ContinuationImpl {
    public final StateMachineOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation(StateMachineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumption from a fresh call on the same frame.
        this.label |= Integer.MIN_VALUE;
        this.owner.resume(null, this);
        // Returns the suspended marker, so the re-entered owner.resume call is what carries the
        // work on.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
