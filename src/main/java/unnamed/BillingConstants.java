/*
 * Holds fixed billing results, built once, for the timeout paths to report.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Billing results that the copied Play Billing cases report themselves. */
public final class BillingConstants {
    /** A billing call that got no answer in time. */
    public static final BillingResult TIMEOUT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();
    /** The same answer, as the execute-timeout path (UpdateRunnable kind 27) names it. */
    public static final BillingResult TIMEOUT_RESULT = TIMEOUT;

    /**
     * Not meant to be built; only the shared results are used.
     */
    private BillingConstants() {
    }
}
