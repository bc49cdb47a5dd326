package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.torrovex.ad.billing.PrimeActivity;

import java.util.ArrayList;

/**
 * Runnable that runs one of two jobs, picked by kind: 0 queries billing product details, 1 closes
 * a menu and then acts on an entry.
 */
public final class BillingQueryTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object menuItem;
    public final Object callback;

    public BillingQueryTask(TypedDelegate inappCallback, MenuController skuDetailsListResult, MenuEntry skuDetailsResult, MenuPresenterMenu wrappedResultReceiver) {
        this.kind = 1;
        this.owner = inappCallback;
        this.state = skuDetailsListResult;
        this.menuItem = skuDetailsResult;
        this.callback = wrappedResultReceiver;
    }

    /**
     * The subscription list is stored in menuItem and the activity in callback, so the field names
     * do not match this constructor's data.
     */
    public BillingQueryTask(BillingSetupTask billingSetupTask, ArrayList inAppIds, PrimeActivity primeActivity, ArrayList subsIds) {
        this.kind = 0;
        this.owner = billingSetupTask;
        this.state = inAppIds;
        this.callback = primeActivity;
        this.menuItem = subsIds;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object state = this.state;
        Object menuItem = this.menuItem;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ArrayList subsIds = (ArrayList) menuItem;
                BillingSetupTask billingSetupTask = (BillingSetupTask) owner;
                ArrayList inAppIds = (ArrayList) state;
                // An empty in-app list sends no query, and the subscription query below still runs
                // on its own.
                if (!inAppIds.isEmpty()) {
                    ArrayList inAppProducts = new ArrayList();
                    for (int index = 0; index < inAppIds.size(); index++) {
                        QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                        builder.setProductType("inapp");
                        builder.setProductId((String) inAppIds.get(index));
                        inAppProducts.add(builder.build());
                    }
                    QueryProductDetailsParams purchaseParams = QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build();
                    billingSetupTask.billingClient.queryProductDetailsAsync(purchaseParams, new InAppQueryListener(this));
                }
                // Only the subscription query checks serviceConnected; the in-app query above is sent
                // without that check.
                if (!subsIds.isEmpty() && billingSetupTask.serviceConnected) {
                    ArrayList subsProducts = new ArrayList();
                    for (int index = 0; index < subsIds.size(); index++) {
                        QueryProductDetailsParams.Product.Builder builder2 = QueryProductDetailsParams.Product.newBuilder();
                        builder2.setProductType("subs");
                        builder2.setProductId((String) subsIds.get(index));
                        subsProducts.add(builder2.build());
                    }
                    QueryProductDetailsParams purchaseParams2 = QueryProductDetailsParams.newBuilder().setProductList(subsProducts).build();
                    billingSetupTask.billingClient.queryProductDetailsAsync(purchaseParams2, new SubsQueryListener(this));
                    break;
                }
                break;
            default:
                MenuUpdateListener menuUpdateListener = (MenuUpdateListener) ((TypedDelegate) owner).delegate;
                MenuEntry menuEntry = (MenuEntry) menuItem;
                MenuController menuController = (MenuController) state;
                if (menuController != null) {
                    // updatingMenu is true only while the presenter closes, so listeners can tell
                    // this close apart from one the user started.
                    menuUpdateListener.updatingMenu = true;
                    menuController.presenter.close(false);
                    menuUpdateListener.updatingMenu = false;
                }
                // The item action runs only for an enabled entry that has a submenu; any other
                // entry is left alone once the menu closes.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuPresenterMenu) this.callback).performItemAction(menuEntry, 4);
                    break;
                }
                break;
        }
    }
}
