/*
 * An AtomicReference, so threads can read or swap the dispatcher atomically; it starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The shared slot holding the current ConditionalDispatcher. */
public final class DispatcherSlot {
    public final AtomicReference current = new AtomicReference();
}
