// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a protobuf enum.
package ads_mobile_sdk;

public enum ww {
    UNRECOGNIZED;

    /** The value of a known number; this enum knows none. */
    public static ww a(int number) {
        return null;
    }
}
