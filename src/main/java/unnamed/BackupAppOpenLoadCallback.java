/*
 * Fills the preloader's backup app-open slot from the load result. Each outcome is recorded as a
 * daily fill or no-fill event.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;

/** Load answer of the preloader's backup app-open ad: keeps the ad and listens to its events, or marks the slot failed. */
public final class BackupAppOpenLoadCallback implements AdLoadCallback<AppOpenAd> {
    public final AdPreloader manager;

    public BackupAppOpenLoadCallback(AdPreloader manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.backupAppOpenAd = ad;
        manager.backupAppOpenState = "suc";
        // This load time is what the hour-long freshness of a loaded ad is measured from.
        manager.backupAppOpenLoadTime = System.currentTimeMillis();
        // The ad's events go to the preloader's shared show callback, which frees the slot and
        // drops the ad on dismissal.
        ad.setAdEventCallback(manager.backupAppOpenShowCallback);
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_filled");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load keeps no ad and leaves the earlier load time as it was.
        manager.backupAppOpenAd = null;
        manager.backupAppOpenState = "fail";
        AdManager.recordEvent(AdManager.appContext, "daily_req_ad_no_filled");
    }
}
