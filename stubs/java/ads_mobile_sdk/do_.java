// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a flag value type.
package ads_mobile_sdk;

public final class do_ {
    public static final do_ i = new do_();
}
