// Stand-in for Meta Audience Network's ad type (com.facebook.ads, which no registry serves): an ad that loads.
package com.facebook.ads;

/**
 * Has no methods here, unlike the SDK's Ad, which has loadAd and destroy.
 */
public interface Ad {
}
