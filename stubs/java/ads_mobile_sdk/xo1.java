// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: an ad view click handler; without the SDK there is nothing to do.
package ads_mobile_sdk;

public class xo1 {
    public static void a(xo1 target, android.view.View view) {
    }
}
