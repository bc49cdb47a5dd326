/*
 * Pairs a listener with its executor; both are fixed once the entry is built.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A registered ad listener with the executor its calls run on. */
public final class ListenerEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerEntry(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
