// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: the base of an ad request.
package com.google.android.libraries.ads.mobile.sdk.common;

public abstract class BaseRequest {
    public final String adUnitId;

    protected BaseRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
