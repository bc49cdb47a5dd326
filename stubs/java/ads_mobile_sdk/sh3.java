// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: an SDK step handler; without the SDK there is nothing to do.
package ads_mobile_sdk;

public class sh3 {
    public void a(int step) {
    }
}
