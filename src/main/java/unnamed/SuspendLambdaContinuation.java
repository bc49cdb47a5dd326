/*
 * Continuation state for a suspending flow-collect call, keeping the collector, flow, a done flag,
 * the last result and the label across suspensions. Resuming stores the incoming result and calls
 * the collect function again with this object as its continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public SharedFlowImpl flow;
    public boolean done;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin convention marking a resumption, so the
        // collect call continues from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return FlowCollectSupport.collect(null, false, null, this);
    }

    public SuspendLambdaContinuation(Continuation context) {
        super(context);
    }
}
