package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
	public Object result;
	public final CollectableFlow flow;
	public int label;
	public Object savedValue;
	public CollectState stateHolder;

	public CollectContinuation2(CollectableFlow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	public final Object invokeSuspend(Object value) {
		this.result = value;
		// The sign bit tells collect that it is resuming this continuation instead of starting a
		// new call.
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
