// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a parcelled SDK value.
package ads_mobile_sdk;

public final class gi2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public gi2(byte[] a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
