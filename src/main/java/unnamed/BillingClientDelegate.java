/*
 * Callbacks a billing screen gets: setup finished, and product details with their billing result.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** What a screen using BillingSetupTask hears back: the connection is set up, product details came. */
public interface BillingClientDelegate {
    void onBillingClientSetupFinished();

    void onProductDetails(BillingResult result, List productDetailsList);
}
