/*
 * Declares one suspend-style call that resolves a value, receiving the caller's coroutine
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    public abstract Object resolve(Continuation contextKey);
}
