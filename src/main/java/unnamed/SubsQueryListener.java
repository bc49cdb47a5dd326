package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.torrovex.ad.billing.PrimeActivity;

import java.util.List;

/** Hands the Play Billing details of the prime screen's subscriptions (BillingQueryTask kind 0) to the screen. */
public final class SubsQueryListener implements ProductDetailsResponseListener {
    public final BillingQueryTask task;

    public SubsQueryListener(BillingQueryTask task) {
        this.task = task;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        ((PrimeActivity) task.callback).onProductDetails(result, details);
    }
}
