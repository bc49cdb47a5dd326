// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: a native ad request.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class NativeRequest {
}
