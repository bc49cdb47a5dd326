/*
 * Tests the prime purchase screens with no billing service connected. A plain PrimeActivity start
 * forwards to PrimeActivityNew, whose buy cards go through billingManager, a BillingSetupTask. The
 * outcome is recorded as two LauncherPrefs flags: is_sub_user for subscriptions and is_purchased
 * for the lifetime key. Themes.isPrimeUser reflects these flags. The tests build Purchase objects
 * from JSON and call the listener methods directly, so no store is involved. Values seeded in the
 * preferences before an activity is built, such as the cached yearly price or an earlier purchase,
 * shape what that activity shows.
 */
package com.torrovex.ad.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.torrovex.launcher.util.Themes;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.BillingSetupTask;
import unnamed.MultiplexedWrapper;
import unnamed.PreferenceUtils;
import unnamed.SwitchTask;
import unnamed.TaskHolder;
import unnamed.TypedWrapper;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityNewTest {
    /**
     * The application context, used both to seed preferences before a screen is built and to read
     * them back afterwards.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock and runs delayed tasks that fall due in that span.
     * idleFor(0) runs only what is already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A plain PrimeActivity start forwards to PrimeActivityNew: its carousel of the seven features, the cached yearly price. */
    @Test
    public void opensThePrimeScreenWithItsFeatureCarousel() {
        // Seeds the cached yearly price before setup, so the price line can be checked with no
        // billing query at all.
        PreferenceUtils.get(context).putString(PreferenceUtils.getPrefName(context), "pref_year_sub_price", "$9.99");
        PrimeActivity plain = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        Intent next = shadowOf(plain).getNextStartedActivity();
        // PrimeActivity finishes itself after starting the new screen. The intent it started is
        // reused below, so PrimeActivityNew is built from exactly what was sent.
        assertTrue(plain.isFinishing());
        assertEquals(PrimeActivityNew.class.getName(), next.getComponent().getClassName());

        PrimeActivityNew prime = Robolectric.buildActivity(PrimeActivityNew.class, next).setup().get();
        // 200 ms gives the carousel time to lay out and bind its first rows, so child 0 exists
        // when it is read.
        idleFor(200);
        RecyclerView carousel = prime.getBinding().recyclerView;
        assertEquals(7, carousel.getAdapter().getItemCount());
        assertTrue(carousel.getChildCount() > 0);
        // Child 1 of the first row is read as the feature's title.
        assertEquals("Ad-Free", ((TextView) ((ViewGroup) carousel.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("Yearly plan: $9.99/year", prime.yearSubTextView.getText().toString());
    }

    /** Without Google Play a buy card shows the loading dialog, which closes after 10 s; nothing is bought. */
    @Test
    public void aBuyCardWithoutBillingEndsUnpaid() {
        PrimeActivityNew prime = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        prime.findViewById(R.id.one_time_buy_container).performClick();
        // The loading dialog shows as soon as the card is clicked, while serviceConnected is still
        // false.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(prime.billingManager.serviceConnected);

        // Ten seconds on the looper's clock runs the timer that closes the loading dialog.
        idleFor(10000);
        assertFalse(loading.isShowing());
        assertFalse(Themes.isPrimeUser(context));

        // Play's empty answer for the product sends the purchase-fail broadcast: the failure dialog shows.
        new TaskHolder(BillingFlowParams.newBuilder(), 0, prime.billingManager, false).onProductDetailsResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build(),
                Collections.emptyList());
        idleFor(0);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        // alertTitle is the AppCompat alert dialog's title view.
        assertEquals(context.getString(R.string.prime_fail), ((TextView) failure.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(LauncherPrefs.getBoolean(context, "is_purchased", false));
        assertFalse(LauncherPrefs.getBoolean(context, "is_sub_user", false));
    }

    /** A user already prime (the flag set by this test's own call) gets the prime_user toast and no purchase. */
    @Test
    public void aPrimeUserGetsTheToastInstead() {
        // Set before setup, so the screen starts out with the user already prime.
        LauncherPrefs.putBoolean(context, "is_purchased", true);
        PrimeActivityNew prime = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        prime.findViewById(R.id.year_sub_container).performClick();
        assertEquals(context.getString(R.string.prime_user), ShadowToast.getTextOfLatestToast());
        // The latest dialog stays null because this test showed none; a loading dialog would have
        // made it non-null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Purchases record: any subscription id sets is_sub_user, the lifetime key is_purchased; a null list clears is_sub_user only. */
    @Test
    public void purchasesSetTheFlagsByProductId() throws Exception {
        PrimeActivityNew prime = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        // A subscription id sets is_sub_user, leaves is_purchased untouched, and shows the
        // prime_user toast.
        prime.onPurchasesUpdated(new ArrayList(Arrays.asList(purchase("o_launcher_subs_per_half_year"))));
        assertTrue(LauncherPrefs.getBoolean(context, "is_sub_user", false));
        assertFalse(LauncherPrefs.getBoolean(context, "is_purchased", false));
        assertEquals(context.getString(R.string.prime_user), ShadowToast.getTextOfLatestToast());

        // This update holds no subscription id, so is_sub_user turns false even though it was true
        // before, while oreo_o_prime_key sets is_purchased. The read defaults to true, so only a
        // stored false passes.
        prime.onPurchasesUpdated(new ArrayList(Arrays.asList(purchase("some_other_key"), purchase("oreo_o_prime_key"))));
        assertFalse(LauncherPrefs.getBoolean(context, "is_sub_user", true));
        assertTrue(LauncherPrefs.getBoolean(context, "is_purchased", false));

        LauncherPrefs.putBoolean(context, "is_sub_user", true);
        // A null list clears is_sub_user but leaves is_purchased as the previous call set it.
        prime.onPurchasesUpdated(null);
        assertFalse(LauncherPrefs.getBoolean(context, "is_sub_user", true));
        assertTrue(LauncherPrefs.getBoolean(context, "is_purchased", false));
    }

    /** Only paid purchases count, and both purchase queries' answers reach the record together. */
    @Test
    public void aPendingPurchaseLeavesTheUserUnpaidAndASubscriptionOutlivesTheInAppAnswer() throws Exception {
        PrimeActivityNew prime = Robolectric.buildActivity(PrimeActivityNew.class).setup().get();
        BillingSetupTask billing = prime.billingManager;
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The library's Purchase is built from a JSON string and a signature. This one carries the
        // lifetime key in a different state from the purchases made by purchase().
        Purchase pendingKey = new Purchase("{\"productIds\":[\"oreo_o_prime_key\"],\"purchaseState\":4}", "");
        // Passed through billingManager's own listener with an OK result, it makes the user
        // neither prime nor shown a toast.
        billing.onPurchasesUpdated(ok, Arrays.asList(pendingKey));
        assertFalse(Themes.isPrimeUser(context));
        assertNull(ShadowToast.getLatestToast());

        // A round as SwitchTask kind 7 sends it where Play supports subscriptions: the subscription answer comes first.
        billing.beginPurchaseQueries(2);
        SwitchTask query = new SwitchTask(billing, 7);
        new TypedWrapper(query, 11).onQueryPurchasesResponse(ok, Arrays.asList(new Purchase(
                "{\"productIds\":[\"o_launcher_subs_per_year\"],\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}", "")));
        assertFalse(Themes.isPrimeUser(context));
        // The second answer completes the round. The subscription from the first answer sets
        // is_sub_user, while the lifetime key in this answer leaves is_purchased false.
        new MultiplexedWrapper(query, 4).onQueryPurchasesResponse(ok, Arrays.asList(pendingKey));
        assertTrue(LauncherPrefs.getBoolean(context, "is_sub_user", false));
        assertFalse(LauncherPrefs.getBoolean(context, "is_purchased", false));
    }

    /**
     * Every purchase built here has the same state and an empty signature, so the tests differ
     * only in the product id.
     */
    private static Purchase purchase(String productId) throws Exception {
        return new Purchase("{\"productIds\":[\"" + productId + "\"],\"purchaseState\":1}", "");
    }
}
