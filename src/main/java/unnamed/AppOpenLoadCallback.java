/*
 * Handles the app-open ad's load result for the preloader. It updates the preloader's ad, state
 * and load time, attaches the show callback, and counts filled and unfilled requests.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;

/** Load answer of the preloader's app-open ad: keeps the ad and listens to its events, or marks the slot failed. */
public final class AppOpenLoadCallback implements AdLoadCallback<AppOpenAd> {
    public final AdPreloader manager;

    public AppOpenLoadCallback(AdPreloader manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // loadTime records when the ad arrived, so its age can be checked before showing it.
        manager.appOpenAd = ad;
        manager.state = "suc";
        manager.loadTime = System.currentTimeMillis();
        // Attaching the shared show callback here means the events of every ad shown later go to
        // AppOpenShowCallback.
        ad.setAdEventCallback(manager.appOpenShowCallback);
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_filled");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // On failure, any older ad is dropped, so the slot holds no ad while its state is "fail".
        manager.appOpenAd = null;
        manager.state = "fail";
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_no_filled");
    }
}
