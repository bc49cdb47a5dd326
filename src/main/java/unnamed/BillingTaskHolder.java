/*
 * Pairs a billing connection and its setup listener with the result once one arrives.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * A billing setup waiting for its answer: the connection, the listener to tell, and the result once
 * the setup completed (TaggedRunnable's default kind completes it with a timeout).
 */
public final class BillingTaskHolder {
    public final BillingConnection connection;
    public final BillingClientStateListener listener;
    public BillingResult result;

    public BillingTaskHolder(BillingConnection connection, BillingClientStateListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    public void complete(BillingResult result) {
        // A later completion replaces an earlier result; nothing here tells the listener.
        this.result = result;
    }
}
