/*
 * Tracks one billing connection's state and its last failure. Setup results are logged when they
 * failed and are always passed on to a listener.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * A billing client's connection as the copied Play Billing cases see it: its state (0 disconnected,
 * 1 connecting, 2 connected), the listener of its setup, and the failures it logs.
 */
public final class BillingConnection {
    public final BillingClientStateListener setupListener;
    /**
     * Starts at 0, disconnected, as an int field does.
     */
    public int connectionState;
    public BillingResult lastFailure;

    public BillingConnection(BillingClientStateListener setupListener) {
        this.setupListener = setupListener;
    }

    public void setConnectionState(int state) {
        connectionState = state;
    }

    /** Keeps and logs a failed result of a billing call, with the call's code and the reason. */
    public void logFailure(int code, BillingResult result, String reason) {
        // Only the most recent failure is kept; each new one replaces it.
        lastFailure = result;
        Log.w("BillingClient", reason + " (" + code + "): " + result.getDebugMessage());
    }

    /** A setup that ended with this result: logged when it failed, then told to the listener. */
    public void reportResult(BillingClientStateListener listener, BillingResult result, String reason) {
        // Code 0 is OK; any other response is logged under call code 6 before the listener hears
        // it.
        if (result.getResponseCode() != 0) {
            logFailure(6, result, reason);
        }
        // The listener is told on success and on failure alike.
        listener.onBillingSetupFinished(result);
    }
}
