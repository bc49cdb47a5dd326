/*
 * Holds the state of owner.process across suspensions. On resume, invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumed call, and re-enters process with this same object,
 * whose fields keep the in-progress values.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StateOwner sourceState;
    public final StateOwner owner;
    public PendingState pending;
    public Collector collector;

    public ProcessContinuation(StateOwner stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
