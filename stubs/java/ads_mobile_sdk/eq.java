// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the build environment of this build.
package ads_mobile_sdk;

public final class eq {
    public static fq a() {
        return fq.PRODUCTION;
    }
}
