/*
 * Writes the load outcome into the shared AdPreloader: the ad, a state string and, on success, the
 * fill time. It then logs a fill or no-fill event through AdManager.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

/** Load answer of the preloader's rewarded interstitial ad: keeps the ad and listens to its events, or marks the slot failed. */
public final class RewardedInterstitialCallback implements AdLoadCallback<RewardedInterstitialAd> {
    public final AdPreloader manager;

    public RewardedInterstitialCallback(AdPreloader manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        manager.rewardedInterstitialAd = ad;
        manager.state = "suc";
        // Only success updates loadTime; a failure leaves the earlier time in place.
        manager.loadTime = System.currentTimeMillis();
        ad.setAdEventCallback(manager.rewardedCallback);
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_filled");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The previous ad reference is dropped, so after a failure the slot holds no ad.
        manager.rewardedInterstitialAd = null;
        manager.state = "fail";
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_no_filled");
    }
}
