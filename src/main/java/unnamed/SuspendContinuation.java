package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public ContinuationDelegate delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call before CoroutineHelper.call reads label.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.call(null, null, this);
    }

    public SuspendContinuation(ContextKey key) {
        super(key);
    }
}
