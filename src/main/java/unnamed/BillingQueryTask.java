package unnamed;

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
                        ProductQueryBuilder builder = new ProductQueryBuilder();
                        builder.productType = "inapp";
                        builder.productId = (String) inAppIds.get(index);
                        inAppProducts.add(builder.build());
                    }
                    TaggedHolder taggedHolder = new TaggedHolder(11, '\0');
                    taggedHolder.setProducts(inAppProducts);
                    com.android.billingclient.api.QueryProductDetailsParams purchaseParams = taggedHolder.toPurchaseParams();
                    ((BillingClientBridge) billingSetupTask.client).queryProductDetails(purchaseParams, new InAppQueryListener(this));
                }
                // Only the subscription query checks isConnected(); the in-app query above is sent
                // without that check.
                if (!subsIds.isEmpty() && billingSetupTask.isConnected()) {
                    ArrayList subsProducts = new ArrayList();
                    for (int index = 0; index < subsIds.size(); index++) {
                        ProductQueryBuilder builder2 = new ProductQueryBuilder();
                        builder2.productType = "subs";
                        builder2.productId = (String) subsIds.get(index);
                        subsProducts.add(builder2.build());
                    }
                    TaggedHolder taggedHolder2 = new TaggedHolder(11, '\0');
                    taggedHolder2.setProducts(subsProducts);
                    com.android.billingclient.api.QueryProductDetailsParams purchaseParams2 = taggedHolder2.toPurchaseParams();
                    ((BillingClientBridge) billingSetupTask.client).queryProductDetails(purchaseParams2, new SubsQueryListener(this));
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
