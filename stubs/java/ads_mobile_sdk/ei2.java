// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a parcelled SDK value.
package ads_mobile_sdk;

public final class ei2 {
    public final int a;
    public final int b;
    public final int c;
    public final String d;
    public final String e;

    public ei2(int a, int b, int c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
