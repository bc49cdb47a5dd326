/*
 * Receives full-screen events for a rewarded interstitial ad and writes the outcome into the
 * AdPreloader it was given. Showing resets the preloader's state and showTime and records a daily
 * show event. Dismissal and a failed show both detach this callback from the ad, drop the ad
 * reference, report onAdClosed to fullScreenCallback, then clear that callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;

import java.util.Objects;

public final class RewardedInterstitialListener implements RewardedInterstitialAdEventCallback {
   public final AdPreloader manager;

   public RewardedInterstitialListener(AdPreloader manager) {
      this.manager = manager;
   }

   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      AdPreloader manager = this.manager;
      Objects.toString(manager.fullScreenCallback);
      RewardedInterstitialAd ad = manager.rewardedInterstitialAd;
      if (ad != null) {
         ad.setAdEventCallback(null);
         manager.rewardedInterstitialAd = null;
      }

      // Read after the ad is cleared but before fullScreenCallback is set to null, so the close is
      // still reported.
      FullScreenAdCallback callback = manager.fullScreenCallback;
      if (callback != null) {
         callback.onAdClosed();
      }

      if (TextUtils.equals("interstitial", manager.adType)) {
         AdPreloader.usingThirdApp = false;
      }

      manager.fullScreenCallback = null;
      // Only app_open and reward_interstitial dismissals go on to post an UpdateRunnable on
      // AdManager.handler after 2000 ms; other types stop here.
      if (!TextUtils.equals(manager.adType, "app_open") && !TextUtils.equals(manager.adType, "reward_interstitial")) {
         return;
      }

      AdManager.getInstance(AdManager.appContext);
      AdManager.handler.postDelayed(new UpdateRunnable(this, 2), 2000L);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
      Objects.toString(error);
      int logLevel = LogSettings.level;
      AdPreloader manager = this.manager;
      // Unlike dismissal, a failed show resets state and schedules nothing.
      manager.state = "none";
      RewardedInterstitialAd ad = manager.rewardedInterstitialAd;
      if (ad != null) {
         ad.setAdEventCallback(null);
         manager.rewardedInterstitialAd = null;
      }

      FullScreenAdCallback callback = manager.fullScreenCallback;
      if (callback != null) {
         callback.onAdClosed();
      }

      manager.fullScreenCallback = null;
   }

   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdMetadataChanged() {
   }

   @Override
   public final void onAdPaid(AdValue value) {
      // getClass throws NullPointerException when value is null; nothing more is done with the
      // value.
      value.getClass();
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      int logLevel = LogSettings.level;
      AdPreloader manager = this.manager;
      manager.appOpenAd = null;
      // The usingThirdApp flag set here for interstitials is set back to false on dismissal.
      if (TextUtils.equals("interstitial", manager.adType)) {
         AdPreloader.usingThirdApp = true;
      }

      manager.state = "none";
      manager.showTime = -1L;
      AdManager.recordEvent(AdManager.appContext, "daily_show_ad");
   }
}
