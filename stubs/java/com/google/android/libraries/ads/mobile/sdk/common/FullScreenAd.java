// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: what the stand-in's full-screen ads share. No ad is ever loaded: load answers no fill, so no instance exists.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;
import android.util.Log;

public abstract class FullScreenAd {
    private FullScreenContentEventCallback adEventCallback;

    protected FullScreenAd() {
    }

    public void setAdEventCallback(FullScreenContentEventCallback callback) {
        this.adEventCallback = callback;
    }

    public void show(Activity activity) {
        if (adEventCallback != null) {
            // Shows nothing and only reports failure; with no callback set, nothing happens at
            // all. In the SDK, show displays the loaded ad.
            adEventCallback.onAdFailedToShowFullScreenContent(new FullScreenContentError("No ad to show"));
        }
    }

    /** The ad kind's loader: every load answers no fill. */
    public static class Loader<T extends FullScreenAd> {
        public void load(AdRequest request, AdLoadCallback<T> callback) {
            Log.i("Ads", "load " + request.adUnitId + ": no fill");
            LoadAdError.postNoFill(callback);
        }
    }
}
