// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the lifecycle listener of an ad session.
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdListener {
    Object onClose(Continuation continuation);

    Object onEvent(ads_mobile_sdk.px2 event, Continuation continuation);

    Unit onReset();

    Object onRequest(BaseRequest request, Continuation continuation);

    Object onParams(Map params, Continuation continuation);
}
