/*
 * Continuation for a SuspendMachine. On resumption it stores the result, flags label2 and
 * re-enters the owner's execute with itself. The owner keeps its state across suspensions in the
 * remaining fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {
    public Object result;
    public final SuspendMachine owner;
    public SuspendMachine tempValue;
    public Object savedObject;
    public int label2;

    public SuspendLambdaContinuation2(SuspendMachine suspendMachine, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label2 of 1 becomes -2147483647.
        this.label2 |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
