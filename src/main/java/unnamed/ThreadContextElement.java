/*
 * Context element pairing updateThreadContext, which returns an old state, with
 * restoreThreadContext, which takes it back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends CoroutineContext.Element {
   void restoreThreadContext(CoroutineContext context, Object oldState);

   Object updateThreadContext(CoroutineContext context);
}
