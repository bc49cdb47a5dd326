/*
 * Declares await-style operations taking a Kotlin Continuation, some with a flag, plus a reset.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Suspendable {
    Object await(Continuation key);

    Object awaitWithFlag(boolean flag, Continuation key);

    void reset();

    Object tryAwait(boolean flag, Continuation key);
}
