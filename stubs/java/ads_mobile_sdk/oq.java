// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: protobuf bytes (ByteString).
package ads_mobile_sdk;

public final class oq {
    public final byte[] bytes;

    public oq(byte[] bytes) {
        this.bytes = bytes;
    }
}
