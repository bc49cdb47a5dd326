// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a parcelled SDK value.
package ads_mobile_sdk;

public final class rs0 {
    public final int a;
    public final String b;
    public final String c;

    public rs0(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
