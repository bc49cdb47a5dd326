/*
 * Connection holder for the timeout and disconnect paths; it keeps the state listener and the last
 * failed result.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** A billing connection as the copied Play Billing timeout and disconnect cases see it. */
public final class BillingServiceClient {
    public final BillingClientStateListener stateListener;
    public BillingResult lastFailure;

    public BillingServiceClient(BillingClientStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /** Keeps the failed result of a billing call and logs it under its reason. */
    public void reportFailure(int code, BillingResult result, String reason) {
        // Only the latest failure is kept; its code and debug message go to the BillingClient log
        // tag.
        lastFailure = result;
        android.util.Log.w("BillingClient", reason + " (" + code + "): " + result.getDebugMessage());
    }
}
