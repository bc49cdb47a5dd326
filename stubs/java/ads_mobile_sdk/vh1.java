// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: ad parameters read from a map.
package ads_mobile_sdk;

import java.util.Map;

public class vh1 {
    public final Map params;

    public vh1(Map params) {
        this.params = params;
    }
}
