// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the ad overlay activity host.
package ads_mobile_sdk;

import android.app.Activity;

public class ds0 implements unnamed.AdActivityHost {
    public nu t;
    public Activity l;

    public static void d(Object handler, Object value) {
    }

    public static void h(Object handler, Object value) {
    }
}
