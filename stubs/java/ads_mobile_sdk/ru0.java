// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the ad web view message (GMSG) types.
package ads_mobile_sdk;

public enum ru0 {
    GMSG_CLOSE,
    GMSG_DELAY_PAGE_LOADED
}
