/*
 * Handles the close message. When the source carries a host, it sets the host's close type to
 * CUSTOM and finishes the host's activity, then returns Unit. The handler runs synchronously, has
 * no name, and unwrap returns the handler itself.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActionCloseHandler implements ActionHandler {
    @Override // unnamed.ActionHandler
    public final Object handle(ads_mobile_sdk.lw0 source, Map map, Continuation contextKey) {
        AdActivityHost host = source.m;
        if (host != null) {
            ads_mobile_sdk.nu closeType = ads_mobile_sdk.nu.CUSTOM;
            // The host must be a ds0 at runtime; any other host type makes this cast throw
            // ClassCastException.
            ads_mobile_sdk.ds0 overlay = (ads_mobile_sdk.ds0) host;
            // The close type is set before finish(), so it is already in place when the activity
            // starts finishing.
            overlay.t = closeType;
            Activity activity = overlay.l;
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.ActionHandler
    public final String getName() {
        return null;
    }

    @Override // unnamed.ActionHandler
    public final ads_mobile_sdk.ru0 getMessageType() {
        return ads_mobile_sdk.ru0.GMSG_CLOSE;
    }

    @Override // unnamed.ActionHandler
    public final boolean isAsync() {
        return false;
    }

    @Override // unnamed.ActionHandler
    public final void register(String str) {
        // This is only a null check: a null argument throws NullPointerException, and nothing is
        // stored.
        str.getClass();
    }

    @Override // unnamed.ActionHandler
    public final ActionHandler unwrap() {
        return this;
    }

}
