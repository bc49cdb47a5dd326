package unnamed;

/**
 * An Audience Network ad slot. The Audience Network SDK is not served, so no ad loads and the slot
 * reports "fail" (UnservedAd).
 */
public final class FbAdConfig extends UnservedAd {
}
