// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a malformed protobuf message (InvalidProtocolBufferException).
package ads_mobile_sdk;

import java.io.IOException;

public class dg1 extends IOException {
    public dg1(String message) {
        super(message);
    }
}
