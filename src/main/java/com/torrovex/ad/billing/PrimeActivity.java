/*
 * Shows the Prime purchase screen and drives Google Play Billing for one in-app product and one
 * yearly subscription. Both launch and onCreate route to PrimeActivityNew, so only that subclass
 * builds the UI. onCreate inflates the binding, sets up a snapping horizontal feature list,
 * registers two broadcast receivers, shows any cached yearly price and creates the
 * BillingSetupTask. onBillingClientSetupFinished starts a product query, and onProductDetails
 * updates and caches the price. Clicks start a purchase and show a loading dialog, and
 * onPurchasesUpdated records ownership flags in LauncherPrefs. onDestroy unregisters both
 * receivers and ends the billing connection.
 */
package com.torrovex.ad.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.oreo.R;
import com.torrovex.launcher.databinding.ActivityPrimeS20Binding;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.torrovex.launcher.util.Themes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.ActionReceiver;
import unnamed.ActivityUtils;
import unnamed.AppEventReceiver;
import unnamed.BillingCallbackRunnable;
import unnamed.BillingPurchaseTask;
import unnamed.BillingQueryTask;
import unnamed.BillingSetupTask;
import unnamed.BindingHolder;
import unnamed.CollectionUtils;
import androidx.core.content.ContextCompat;
import unnamed.DelayedRunnable;
import kotlin.Result.Failure;
import unnamed.ItemSpacingDecoration;
import unnamed.PageScrollListener;
import unnamed.PreferenceUtils;
import unnamed.ResultUtils;
import unnamed.SwitchTask;
import unnamed.UpdatePriceRunnable;
import unnamed.WindowUtils;
import unnamed.ClickHandler;

public class PrimeActivity extends androidx.appcompat.app.AppCompatActivity implements unnamed.BillingClientDelegate, android.view.View.OnClickListener, unnamed.BillingPurchaseListener {
    /**
     * Created with the activity, registered in onCreate for the receiver_finish action, and
     * unregistered in onDestroy.
     */
    public final unnamed.AppEventReceiver finishReceiver;
    /**
     * Holds the BillingClient and its serviceConnected flag. Each billing task here either runs at
     * once when connected or is handed to startConnection.
     */
    public unnamed.BillingSetupTask billingManager;
    /**
     * Set only by onClick and cleared by dismissLoadingDialog, so it is null whenever no purchase
     * dialog is on screen.
     */
    public AlertDialog loadingDialog;
    public android.view.View oneTimeBuyContainer;
    public android.view.View yearSubContainer;
    public android.widget.TextView yearSubTextView;
    public unnamed.ActionReceiver purchaseFailReceiver;

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public PrimeActivity() {
        this.finishReceiver = new unnamed.AppEventReceiver(this, 3);
    }

    /**
     * Starts PrimeActivityNew rather than this class. A launch failure is wrapped as a Failure,
     * passed to ResultUtils.exceptionOrNull, and any throwable returned is only printed, so the
     * caller never sees an exception.
     */
    public static void launch(final Context context) {
        Object result2;

        Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(context, PrimeActivityNew.class));
        intent.setFlags(268435456);
        try {
            ((android.content.Context) context).startActivity(intent);
            result2 = Unit.INSTANCE;
        } catch (Throwable th) {
            result2 = new Failure(th);
        }
        Throwable thr = ResultUtils.exceptionOrNull(result2);
        if (thr != null) {
            thr.printStackTrace();
        }
    }

    @Override
    public final void onProductDetails(BillingResult result, final List productDetailsQueryList) {
        // Any response code other than 0, or an empty list, leaves the price untouched.
        if (result.getResponseCode() != 0 || !CollectionUtils.isNotEmpty(productDetailsQueryList)) {
            return;
        }
        int i = 0;

        // The loop never breaks, so if the yearly product appeared twice, the last entry's price
        // would be the one cached.
        while (i < productDetailsQueryList.size()) {

            if (TextUtils.equals("o_launcher_subs_per_year", ((ProductDetails) productDetailsQueryList.get(i)).getProductId())) {
                List offerDetails = ((ProductDetails) productDetailsQueryList.get(i)).getSubscriptionOfferDetails();
                if (CollectionUtils.isNotEmpty(offerDetails)) {
                    // Only the first offer and its first pricing phase supply the displayed price;
                    // later offers and phases are ignored.
                    List pricingPhases = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getPricingPhases().getPricingPhaseList();
                    if (pricingPhases.size() > 0) {
                        List pricingPhase2 = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getPricingPhases().getPricingPhaseList();

                        final String price = ((ProductDetails.PricingPhase) pricingPhase2.get(0)).getFormattedPrice();

                        // runOnUiThread lets this callback update the view from whatever thread it
                        // arrives on.
                        runOnUiThread(new UpdatePriceRunnable(this, 11, price, false));

                        try {
                            // The price is cached so onCreate can show it on a later visit before
                            // any query completes.
                            PreferenceUtils.get(this).putString(PreferenceUtils.getPrefName(this), "pref_year_sub_price", price);
                        } catch (ClassCastException e) {

                            PreferenceUtils get;
                            get = PreferenceUtils.get(this);

                            // On ClassCastException the key is removed first, and the price is
                            // then written again.
                            get.remove(PreferenceUtils.getPrefName(this), "pref_year_sub_price");

                            get.putString(PreferenceUtils.getPrefName(this), "pref_year_sub_price", price);
                        }

                    }

                }

            }

            i = i + 1;
        }
    }

    /**
     * Returns true only when it actually closed a showing dialog. While the activity is finishing
     * or destroyed it does nothing and returns false.
     */
    public final boolean dismissLoadingDialog() {
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // A back press first closes an open loading dialog and is consumed; the screen is left
        // only when no dialog is showing.
        if (dismissLoadingDialog()) {
        } else{
            super.onBackPressed();}

    }

    @Override
    public final void onBillingClientSetupFinished() {
        ArrayList subscriptionIdList = new ArrayList();
        subscriptionIdList.add("o_launcher_subs_per_year");

        ArrayList purchaseIds = new ArrayList();
        purchaseIds.add("oreo_o_prime_key");
        BillingSetupTask reference = this.billingManager;
        // Argument order is the in-app ids, then this activity as the callback target, then the
        // subscription ids.
        BillingQueryTask or1 = new BillingQueryTask(reference, purchaseIds, PrimeActivity.this, subscriptionIdList);
        // Runs the query at once when the service is connected; otherwise it is handed to
        // startConnection wrapped in a BillingCallbackRunnable.
        if (reference.serviceConnected) {
            or1.run();
        } else {
            reference.billingClient.startConnection(new BillingCallbackRunnable(5, reference, or1));
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.one_time_buy_container) {
            // Prime users get a toast and return before the loading dialog is created.
            if (Themes.isPrimeUser(this)) {

                Toast.makeText(this, R.string.prime_user, 1).show();
                return;

            } else {
                BillingSetupTask reference = this.billingManager;
                // The product type inapp marks the one-time key, while subs below marks the yearly
                // subscription.
                BillingPurchaseTask purchaseTask = new BillingPurchaseTask(reference, "oreo_o_prime_key", "inapp");
                if (reference.serviceConnected) {
                    purchaseTask.run();
                } else {
                    reference.billingClient.startConnection(new BillingCallbackRunnable(5, reference, purchaseTask));
                }
            }

        } else {

            if (id == R.id.year_sub_container) {

                if (Themes.isPrimeUser(this)) {

                    Toast.makeText(this, R.string.prime_user, 1).show();
                    return;
                } else {
                    BillingSetupTask reference = this.billingManager;
                    BillingPurchaseTask purchaseTask = new BillingPurchaseTask(reference, "o_launcher_subs_per_year", "subs");

                    if (reference.serviceConnected) {
                        purchaseTask.run();
                    } else {
                        reference.billingClient.startConnection(new BillingCallbackRunnable(5, reference, purchaseTask));
                    }
                }
            }
        }

        // The loading dialog is shown after the purchase task has been started or queued. Only the
        // two containers are registered with this listener, so any click reaching here began a
        // purchase.
        MaterialAlertDialogBuilder MaterialBuilder = new MaterialAlertDialogBuilder(this, R.style.Theme_Material3_Light_Dialog_Alert);
        MaterialBuilder.setView(R.layout.prime_loading_dialog);
        MaterialBuilder.setBackground(new ColorDrawable(0));
        loadingDialog = MaterialBuilder.show();
        // Touches outside do not close the dialog, but the back button does, through
        // dismissLoadingDialog.
        this.loadingDialog.setCanceledOnTouchOutside(false);

        final Window loadingWindow = loadingDialog.getWindow();
        if (loadingWindow != null) {
            WindowManager.LayoutParams attributes = loadingWindow.getAttributes();
            // -2 is the wrap-content size for both dimensions. A light dim and a transparent
            // background leave only the dialog layout visible.
            attributes.width = -2;
            attributes.height = -2;
            loadingWindow.setAttributes(attributes);
            loadingWindow.setDimAmount(0.3f);
            loadingWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }

        // A SwitchTask is posted on the yearly price label to run ten seconds later.
        this.yearSubTextView.postDelayed(new SwitchTask(this, 24), 10000);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.init(this);
        if (!(this instanceof PrimeActivityNew)) {
            // Only PrimeActivityNew shows the screen; any other instance redirects to it
            Intent intent = new android.content.Intent();
            intent.setComponent(new android.content.ComponentName(this, PrimeActivityNew.class));
            intent.setFlags(268435456);
            Object result2;
            try {
                startActivity(intent);
                result2 = Unit.INSTANCE;
            } catch (Throwable th) {
                result2 = new Failure(th);
            }

            Throwable thr = ResultUtils.exceptionOrNull(result2);
            if (thr != null) {
                thr.printStackTrace();
            }
            // finish removes this redirecting instance, so only the PrimeActivityNew screen
            // remains.
            finish();
            return;
        }

        PrimeActivityNew prime = (PrimeActivityNew) this;

        ActivityPrimeS20Binding binding = (ActivityPrimeS20Binding) BindingHolder.inflate((PrimeActivityNew) prime, R.layout.activity_prime_s20);

        // The binding must be stored before getBinding is called below, because getBinding throws
        // while it is null.
        prime.binding = (ActivityPrimeS20Binding) binding;

        prime.getBinding().root.postDelayed(new DelayedRunnable(prime, 21), 100);

        RecyclerView recyclerView = prime.getBinding().recyclerView;

        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(prime, 0);
        recyclerView.addItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) spacingDecoration);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(prime.getBinding().recyclerView);

        // A horizontal layout manager combined with PagerSnapHelper makes the feature list move
        // one item at a time, and the scroll listener receives both.
        LinearLayoutManager layoutManager = new LinearLayoutManager(prime, 0, false);
        prime.getBinding().recyclerView.setLayoutManager(layoutManager);

        prime.getBinding().recyclerView.addOnScrollListener(new PageScrollListener(pagerSnapHelper, prime, layoutManager));

        WindowUtils.setFullScreenLayout(prime.getBinding().root, true);
        WindowUtils.setTransparentStatusBar(getWindow());
        WindowUtils.setTransparentNavBar(getWindow());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receiver_finish");

        try {
            // A registration failure is swallowed, which is why onDestroy also guards the
            // unregister call.
            ContextCompat.registerReceiver((android.content.Context) this, this.finishReceiver, intentFilter, 4);
        } catch (Exception e) {
        }

        getWindow().setBackgroundDrawable(null);
        this.oneTimeBuyContainer = findViewById(R.id.one_time_buy_container);
        this.yearSubContainer = findViewById(R.id.year_sub_container);
        this.yearSubTextView = (TextView) findViewById(R.id.year_sub_textview);

        yearSubTextView.setSelected(true);
        String price = (String) "";
        try {
            // Reads the price cached by onProductDetails. On any read error the key is deleted and
            // price stays empty.
            price = PreferenceUtils.get(this).getString(PreferenceUtils.getPrefName(this), "pref_year_sub_price", "");

        } catch (Exception e) {

            PreferenceUtils get = PreferenceUtils.get(this);

            get.delete(PreferenceUtils.getPrefName(this), "pref_year_sub_price");

        }

        // With no cached price, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(price)) {
            this.yearSubTextView.setText("Yearly plan: " + price + "/year");
        }

        View view = findViewById(R.id.close);
        if (view != null) {

            view.setOnClickListener(new ClickHandler(prime, 10));

        }

        this.oneTimeBuyContainer.setOnClickListener(this);
        this.yearSubContainer.setOnClickListener(this);
        // Created in the same onCreate, before any click can be dispatched, so onClick finds it
        // set.
        this.billingManager = new BillingSetupTask(this, this);

        IntentFilter filter = new IntentFilter("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT");
        this.purchaseFailReceiver = new ActionReceiver((PrimeActivityNew) prime, 3);
        // This registration is not wrapped in a try block, and onDestroy unregisters it only when
        // the field is non-null.
        ContextCompat.registerReceiver(this, this.purchaseFailReceiver, filter, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(this.finishReceiver);
        } catch (Exception e) {
        }

        // The connection is ended only when the client reports ready, after which the client
        // reference is cleared.
        if (this.billingManager != null) {
            BillingClient client = this.billingManager.billingClient;
            if (client != null && client.isReady()) {
                client.endConnection();
                this.billingManager.billingClient = null;
            }
        }

        if (this.purchaseFailReceiver != null) {
            try {
                unregisterReceiver(this.purchaseFailReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Any monthly, half-year or yearly subscription sets is_sub_user and stops the scan, and the
     * one-time key sets is_purchased. is_sub_user is always rewritten, and a null list writes
     * false. is_purchased is only ever set to true here. For example, [key, yearly] writes both
     * flags and shows a toast, while [yearly, key] stops at the subscription, so is_purchased is
     * not written.
     */
    @Override
    public final void onPurchasesUpdated(ArrayList arrayList) {

        boolean purchaseQueryResult = false;
        boolean flag = false;
        if (arrayList != null) {

            purchaseQueryResult = false;
            int i = 0;
            while (i < arrayList.size()) {
                Purchase purchase = (Purchase) arrayList.get(i);
                if (purchase.getProducts().contains("o_launcher_subs_per_month") || purchase.getProducts().contains("o_launcher_subs_per_half_year") || purchase.getProducts().contains("o_launcher_subs_per_year")) {
                    flag = true;
                    purchaseQueryResult = true;
                    break;
                }
                if (purchase.getProducts().contains("oreo_o_prime_key")) {
                    purchaseQueryResult = true;
                    LauncherPrefs.putBoolean(this, "is_purchased", true);
                }
                i++;
            }

        }

        // A single toast covers any recognized product.
        if (purchaseQueryResult) {

            android.widget.Toast.makeText(this, R.string.prime_user, 1).show();
        }
        LauncherPrefs.putBoolean(this, "is_sub_user", flag);
    }
}
