// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a handler of one ad web view message (GMSG); a handler that adds nothing keeps these defaults.
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MessageHandler {
    default MessageHandler asInterface() {
        return this;
    }

    default ads_mobile_sdk.ru0 getMessageType() {
        return null;
    }

    default String getPattern() {
        return null;
    }

    default Object handleMessage(ads_mobile_sdk.lw0 session, Map params, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    default boolean isBlocking() {
        return false;
    }

    default void setLoadedUrl(String url) {
    }
}
