/*
 * Receives Play Billing's product details answer and passes the result and list unchanged to the
 * PrimeActivity held as the task's callback.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.torrovex.ad.billing.PrimeActivity;

import java.util.List;

/** Hands the Play Billing details of the prime screen's in-app products (BillingQueryTask kind 0) to the screen. */
public class InAppQueryListener implements ProductDetailsResponseListener {
    /**
     * The task's callback must be a PrimeActivity, or the cast fails when the answer arrives.
     */
    public final BillingQueryTask task;

    public InAppQueryListener(BillingQueryTask task) {
        this.task = task;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        ((PrimeActivity) task.callback).onProductDetails(result, details);
    }
}
