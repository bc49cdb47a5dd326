/*
 * Stores two ints and a label, and turns start and label into a billing library result.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public final class SliceSetting {
    public int end;
    public Object label;
    public int start;

    /**
     * Uses start as the response code and casts label to String for the debug message, so a
     * non-String label throws ClassCastException.
     */
    public BillingResult copy() {
        return BillingResult.newBuilder().setResponseCode(this.start).setDebugMessage((String) this.label).build();
    }
}
