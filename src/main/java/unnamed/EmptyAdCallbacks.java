/*
 * Implements every AdListener callback as a no-op. Each method returns Unit.INSTANCE at once, so
 * the continuation-taking callbacks complete without suspending, and the request, params and event
 * arguments are ignored.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyAdCallbacks implements AdListener {
    @Override
    public final Object onClose(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onEvent(ads_mobile_sdk.px2 event, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit onReset() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onRequest(BaseRequest baseRequest, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onParams(Map map, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
