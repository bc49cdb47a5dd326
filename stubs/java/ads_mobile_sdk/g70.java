// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the SDK configuration fetch; without the SDK there is no configuration.
package ads_mobile_sdk;

public final class g70 {
    public static Object p() {
        return null;
    }
}
