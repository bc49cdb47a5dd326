/*
 * Serves as a predicate over weak references, picking out the entries that point at one listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** True for a reference to the given listener. */
public final class ListenerFilter implements Function1<WeakReference<TimeChangeListener>, Boolean> {
    public final TimeChangeListener listener;
    public final int kind;

    public ListenerFilter(TimeChangeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(WeakReference<TimeChangeListener> ref) {
        // Compares by identity, not equals. A cleared reference returns null, so it matches only
        // when listener is null.
        return ref.get() == listener;
    }
}
