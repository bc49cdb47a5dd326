/*
 * Receiver of the list of paid purchases.
 */
package unnamed;

import java.util.ArrayList;

/** Receives the user's purchases (null when a query brought none) from BillingSetupTask. */
public interface BillingPurchaseListener {
    void onPurchasesUpdated(ArrayList purchases);
}
