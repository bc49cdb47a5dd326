// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: events of a rewarded interstitial ad.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedInterstitialAdEventCallback extends FullScreenContentEventCallback {
    default void onAdMetadataChanged() {
    }
}
