package unnamed;

public final class ResumableContinuation extends ContinuationBase {

    public final SuspendOwner owner;

    public ResumableContinuation(SuspendOwner suspendOwner, ContinuationBase completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    public SuspendOwner delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before owner.execute reads label
        // again.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
