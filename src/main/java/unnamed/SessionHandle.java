/*
 * Provides sessions from the SessionImpl in source.value, which is cast on every call. close
 * closes that implementation. useSession wraps its current session in a SessionDelegate inside a
 * SessionWrapper, invokes the block with that wrapper and the continuation, and returns the
 * block's result.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class SessionHandle implements SessionProvider {
    public final TaggedHolder source;

    public SessionHandle(TaggedHolder source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        SessionImpl sessionImpl = (SessionImpl) source.value;
        sessionImpl.close();
    }

    @Override
    public final Object useSession(boolean readOnly, Function2 block, Continuation2 continuation) {
        SessionImpl sessionImpl = (SessionImpl) source.value;
        sessionImpl.getClass();
        return block.invoke(new SessionWrapper(new SessionDelegate(sessionImpl.getSession())), continuation);
    }
}
