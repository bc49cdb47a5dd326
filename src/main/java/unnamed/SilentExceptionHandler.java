package unnamed;

/**
 * Swallows every exception passed to it, so nothing is logged or rethrown.
 */
public final class SilentExceptionHandler extends ContextElementBase implements ErrorHandlerElement {
   public SilentExceptionHandler(Key2 key) {
      super(key);
   }

   @Override
   public final void handleException(ThreadContext context, Throwable error) {
   }
}
