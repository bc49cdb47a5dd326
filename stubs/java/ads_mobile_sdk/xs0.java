// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a protobuf-lite message builder (GeneratedMessageLite.Builder); b is the message being built.
package ads_mobile_sdk;

public class xs0 {
    public zs0 b;

    public xs0(zs0 message) {
        this.b = message;
    }

    /** Readies b for an edit; the stand-in edits the message in place. */
    public void b() {
    }
}
