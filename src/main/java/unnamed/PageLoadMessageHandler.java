/*
 * Handles the ads SDK's GMSG_DELAY_PAGE_LOADED message. It looks only at which of the keys start,
 * stop or cancel are present and updates the session's state object to match, then returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageLoadMessageHandler implements MessageHandler {

    @Override
    public final MessageHandler asInterface() {
        return this;
    }

    @Override
    public final ads_mobile_sdk.ru0 getMessageType() {
        return ads_mobile_sdk.ru0.GMSG_DELAY_PAGE_LOADED;
    }

    @Override
    public final String getPattern() {
        return null;
    }

    @Override
    public final Object handleMessage(ads_mobile_sdk.lw0 session, Map map, Continuation continuation) {
        // Keys are checked in the order start, stop, cancel, and only the first one present acts;
        // their values are ignored, and a message with none of them changes nothing. Start and
        // stop move a counter on the session state by one in opposite directions, cancel sets a
        // flag and launches a coroutine, and every case ends with the same c() call.
        if (map.keySet().contains("start")) {
            ads_mobile_sdk.yw0 state = session.b();
            state.l.incrementAndGet();
            state.c();
        } else {
            if (map.keySet().contains("stop")) {
                ads_mobile_sdk.yw0 state2 = session.b();
                state2.l.decrementAndGet();
                state2.c();
            } else {
                if (map.keySet().contains("cancel")) {
                    ads_mobile_sdk.yw0 state3 = session.b();
                    state3.k.set(true);
                    kotlinx.coroutines.BuildersKt.launch(state3.c, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ads_mobile_sdk.rw0(state3, null));
                    state3.c();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final void setLoadedUrl(String str) {
    }
}
