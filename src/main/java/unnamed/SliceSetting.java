package unnamed;

public final class SliceSetting {
    public int end;
    public Object label;
    public int start;

    /**
     * The cast throws ClassCastException if label is neither null nor a String.
     */
    public BillingTimeoutResult copy() {
        BillingTimeoutResult result = new BillingTimeoutResult();
        result.start = this.start;
        result.end = this.end;
        result.label = (String) this.label;
        return result;
    }
}
