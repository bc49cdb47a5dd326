// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: an ad web view session.
package ads_mobile_sdk;

public class lw0 {
    public unnamed.AdActivityHost m;
    private final yw0 pageLoad = new yw0();

    public yw0 b() {
        return pageLoad;
    }
}
