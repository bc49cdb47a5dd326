// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the SDK flags; with no flag server every flag keeps its default.
package ads_mobile_sdk;

import com.google.gson.JsonObject;

public class hq0 {
    public static final JsonObject C = new JsonObject();

    public Object a(String flag, Object defaultValue, do_ type) {
        return defaultValue;
    }
}
