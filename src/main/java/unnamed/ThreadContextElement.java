package unnamed;

/**
 * Sets per-thread state and later restores it, using the value that updateThreadContext returned.
 */
public interface ThreadContextElement extends ContextElement {
   void restoreThreadContext(ThreadContext context, Object oldState);

   Object updateThreadContext(ThreadContext context);
}
