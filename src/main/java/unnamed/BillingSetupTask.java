/*
 * Owns the Play Billing client and turns purchase results into one list of paid purchases for the
 * delegate. Live purchase updates and answers to purchase queries both end in handOn, which
 * filters and acknowledges. A query round is counted down by deliverResult so the delegate hears
 * once per round. The delegate must implement BillingPurchaseListener, since handOn casts it.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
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
    /**
     * Set and cleared only by the kind-5 BillingCallbackRunnable as the connection comes up or
     * drops.
     */
    public boolean serviceConnected;
    /** The purchase queries of this round (SwitchTask kind 7) not answered yet, what they brought, and whether one failed. */
    public int queriesPending;
    public final ArrayList queriedPurchases = new ArrayList();
    public boolean queryFailed;

    public BillingSetupTask(Activity activity, Object delegate) {
        this.activity = activity;
        this.delegate = delegate;
        // The client reports later purchase changes to this object; pending one-time purchases are
        // enabled so they reach handOn, which skips them until they are paid.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The pending TaggedRunnable of kind 4 runs only after a setup that answers OK.
        billingClient.startConnection(new BillingCallbackRunnable(5, this, new TaggedRunnable(this, 4)));
    }

    public boolean supportsSubscriptions() {
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Only OK updates are passed on; a cancelled or failed flow reports nothing to the
        // delegate.
        if (billingClient != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            handOn(purchases);
        }
    }

    /** Starts a round of purchase queries (SwitchTask kind 7): in-app, and subscriptions where Play supports them. */
    public void beginPurchaseQueries(int queries) {
        // Resetting all three starts a clean round; a new round drops the purchases the old round
        // had gathered.
        queriesPending = queries;
        queriedPurchases.clear();
        queryFailed = false;
    }

    /**
     * One purchase query's answer (MultiplexedWrapper kind 4: in-app, TypedWrapper kind 11: subscriptions).
     * Once the round's queries have all answered OK, the delegate gets their purchases in one call; a failed
     * query changes nothing.
     */
    public static void deliverResult(BillingSetupTask task, BillingResult result, List purchases) {
        // Answers that arrive with no round open, or after the client is gone, are ignored.
        if (task.billingClient == null || task.queriesPending == 0) {
            return;
        }
        // A failure sticks for the rest of the round, but later answers still count down.
        task.queryFailed |= result.getResponseCode() != BillingClient.BillingResponseCode.OK;
        if (purchases != null) {
            task.queriedPurchases.addAll(purchases);
        }
        // Example: in a round of 2, in-app answers OK with 1 purchase (pending 1), then
        // subscriptions answer OK with none (pending 0), so handOn gets 1 purchase; had either
        // failed, nothing would be handed on.
        if (--task.queriesPending == 0 && !task.queryFailed) {
            task.handOn(task.queriedPurchases);
        }
    }

    /**
     * Hands the paid purchases to the delegate (a pending one is not paid yet) and acknowledges those not yet
     * acknowledged, which Play refunds otherwise.
     */
    public void handOn(List purchases) {
        // A null list reaches the delegate as null, not as an empty list.
        if (purchases == null) {
            ((BillingPurchaseListener) delegate).onPurchasesUpdated(null);
            return;
        }
        ArrayList purchased = new ArrayList();
        for (Object each : purchases) {
            Purchase purchase = (Purchase) each;
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                // The acknowledgement's answer is ignored; the purchase is handed on whether or
                // not the acknowledgement succeeds.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
            purchased.add(purchase);
        }
        ((BillingPurchaseListener) delegate).onPurchasesUpdated(purchased);
    }
}
