/*
 * Provides a coroutine exception handler that discards every exception it receives, neither
 * logging nor rethrowing it. The key passed to the constructor decides which context element slot
 * it occupies.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public SilentExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable error) {
   }
}
