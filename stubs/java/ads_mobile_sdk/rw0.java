// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the coroutine that a cancelled page-load delay launches.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class rw0 implements Function2<Object, Object, Object> {
    public final yw0 state;

    public rw0(yw0 state, Continuation continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.c();
        return Unit.INSTANCE;
    }
}
