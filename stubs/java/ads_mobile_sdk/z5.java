// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a protobuf-lite message with one enum field and its presence bits.
package ads_mobile_sdk;

public class z5 extends zs0 {
    private int number;
    private int bits;

    public static void t(int number, z5 message) {
        message.number = number;
    }

    public static void p(int bits, z5 message) {
        message.bits = bits;
    }

    public static int o(z5 message) {
        return message.bits;
    }
}
