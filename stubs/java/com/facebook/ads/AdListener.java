// Stand-in for Meta Audience Network's AdListener (com.facebook.ads, which no registry serves): told when an ad fails.
package com.facebook.ads;

/**
 * Has only onError here, while the SDK's listener also has onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);
}
