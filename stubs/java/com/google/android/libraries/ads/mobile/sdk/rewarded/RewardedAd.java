// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves. No ad is ever loaded: load answers no fill, so no instance exists.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class RewardedAd {
    public static final Companion Companion = new Companion();
    private FullScreenContentEventCallback adEventCallback;

    private RewardedAd() {
    }

    public void setAdEventCallback(FullScreenContentEventCallback callback) {
        this.adEventCallback = callback;
    }

    public void show(Activity activity) {
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToShowFullScreenContent(new FullScreenContentError("No ad to show"));
        }
    }

    public static final class Companion {
        public void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
            LoadAdError.postNoFill(callback);
        }
    }
}
