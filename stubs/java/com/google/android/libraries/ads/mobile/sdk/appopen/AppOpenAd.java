// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves. No ad is ever loaded: load answers no fill, so no instance exists (see FullScreenAd).
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {
    public static final Companion Companion = new Companion();

    private AppOpenAd() {
    }

    /**
     * Loading always reports no fill here, while the SDK requests a real ad.
     */
    public static final class Companion extends FullScreenAd.Loader<AppOpenAd> {
    }
}
