package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The prime screen's Play Billing client. It connects at once; once connected it tells the delegate
 * (a BillingClientDelegate and BillingPurchaseListener) and queries the purchases already made.
 * Without Google Play the connection never comes up and nothing is reported.
 */
public final class BillingSetupTask implements PurchasesUpdatedListener {
    public final Activity activity;
    public final Object delegate;
    public BillingClient billingClient;
    public boolean serviceConnected;

    public BillingSetupTask(Activity activity, Object delegate) {
        this.activity = activity;
        this.delegate = delegate;
        this.billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new BillingCallbackRunnable(5, this, new TaggedRunnable(this, 4)));
    }

    public boolean supportsSubscriptions() {
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        deliverResult(this, result, purchases);
    }

    /** Hands the purchases of an OK answer to the delegate; any other answer changes nothing. */
    public static void deliverResult(BillingSetupTask task, BillingResult result, List purchases) {
        if (task.billingClient == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        ((BillingPurchaseListener) task.delegate).onPurchasesUpdated(purchases == null ? null : new ArrayList(purchases));
    }
}
