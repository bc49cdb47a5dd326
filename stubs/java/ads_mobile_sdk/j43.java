// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the signal timeout classes, in milliseconds.
package ads_mobile_sdk;

public enum j43 {
    MEDIUM(1000L);

    public final long a;

    j43(long millis) {
        this.a = millis;
    }
}
