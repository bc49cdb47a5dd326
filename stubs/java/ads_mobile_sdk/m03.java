// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a signal generator; without the SDK it has no signals to give.
package ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class m03 implements unnamed.AdSignalSource {
    public String e(Context context, String payload, View view, Activity activity) throws unnamed.AdSignalException {
        throw new unnamed.AdSignalException("No ad SDK in this build");
    }

    public String f(Context context, String payload, View view, Activity activity) throws unnamed.AdSignalException {
        throw new unnamed.AdSignalException("No ad SDK in this build");
    }

    public void a(HashMap params, Context context) {
    }
}
