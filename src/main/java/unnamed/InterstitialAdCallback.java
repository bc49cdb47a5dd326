/*
 * Receives the result of the preloader's interstitial load and updates its fields: on success the
 * ad, a success state and the load time, on failure a null ad and a failure state, each logged as
 * an event.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

/** Load answer of the preloader's interstitial ad: keeps the ad and listens to its events, or marks the slot failed. */
public final class InterstitialAdCallback implements AdLoadCallback<InterstitialAd> {
    public final AdPreloader manager;

    public InterstitialAdCallback(AdPreloader manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        manager.state = "suc";
        manager.loadTime = System.currentTimeMillis();
        // The event callback is attached at load, before any show, so a later dismissal can clear
        // the slot.
        ad.setAdEventCallback(manager.interstitialLoadCallback);
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_filled");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.interstitialAd = null;
        manager.state = "fail";
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_no_filled");
    }
}
