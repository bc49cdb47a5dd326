// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: why a full-screen ad was not shown.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }
}
