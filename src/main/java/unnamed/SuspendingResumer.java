package unnamed;

/**
 * Continuation for SuspendingHelper.collect; the fields carry its locals across suspension points.
 */
public final class SuspendingResumer extends ContinuationBase {
    public SwitchingCollector source;
    public FlowState stateMachine;
    public Object result;
    public int label;

    public SuspendingResumer(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so collect continues from label rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return SuspendingHelper.collect(null, null, this);
    }
}
