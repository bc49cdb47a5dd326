// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: how an ad overlay was closed.
package ads_mobile_sdk;

public enum nu {
    CUSTOM
}
