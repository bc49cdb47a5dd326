/*
 * Holds the suspended state of a flow collection so it can resume. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls flow.collect again with this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
	public Object result;
	public final Flow flow;
	public int label;
	public Object savedValue;
	public FlowCollector stateHolder;

	public CollectContinuation2(Flow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
