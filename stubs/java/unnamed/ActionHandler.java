// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a handler of one ad web view message (GMSG).
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ActionHandler {
    Object handle(ads_mobile_sdk.lw0 source, Map params, Continuation continuation);

    String getName();

    ads_mobile_sdk.ru0 getMessageType();

    boolean isAsync();

    void register(String name);

    ActionHandler unwrap();
}
