// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves: the value an ad earned.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Holds no amount or currency, unlike the SDK's AdValue.
 */
public final class AdValue {
}
