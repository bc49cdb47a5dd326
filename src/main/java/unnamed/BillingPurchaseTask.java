/*
 * Runnable that starts the purchase of one product. It builds a details query for that single id
 * and type, and the answer goes to a TaskHolder that continues into the purchase flow.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

/** Buys one product: asks Play for its details, then TaskHolder.launchPurchaseFlow opens the purchase sheet. */
public final class BillingPurchaseTask implements Runnable {
    public final BillingSetupTask setupTask;
    public final String productId;
    public final String productType;

    public BillingPurchaseTask(BillingSetupTask setupTask, String productId, String productType) {
        this.setupTask = setupTask;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public void run() {
        // Only one product is queried, so the details answer holds at most this product.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(productType).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build();
        // The TaskHolder gets a fresh flow-params builder to fill from the answer; the values 0
        // and false are passed as they stand.
        setupTask.billingClient.queryProductDetailsAsync(params, new TaskHolder(BillingFlowParams.newBuilder(), 0, setupTask, false));
    }
}
