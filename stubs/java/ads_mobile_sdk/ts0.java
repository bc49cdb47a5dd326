// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a parcelled SDK value.
package ads_mobile_sdk;

public final class ts0 {
    public final int a;
    public final byte[] b;

    public ts0(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
