// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: an SDK task; without the SDK there is nothing to do.
package ads_mobile_sdk;

public class rj1 {
    public void c() {
    }
}
