package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

/**
 * Events of the preloader's backup app-open ad once shown: a show is counted and frees the slot, a click is
 * counted, and on dismissal the ad is dropped and the waiting caller told.
 */
public final class BackupAppOpenShowCallback implements FullScreenContentEventCallback {
    public final AdPreloader manager;

    public BackupAppOpenShowCallback(AdPreloader manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.backupAppOpenState = "none";
        manager.showTime = -1L;
        AdManager.recordEvent(AdManager.appContext, "daily_show_ad");
    }

    @Override
    public void onAdClicked() {
        AdManager.recordEvent(AdManager.appContext, "daily_click_ad");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.backupAppOpenAd = null;
        if (manager.fullScreenCallback != null) {
            manager.fullScreenCallback.onAdClosed();
        }
        manager.fullScreenCallback = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        manager.backupAppOpenState = "none";
        manager.backupAppOpenAd = null;
    }
}
