/*
 * Holds the active and pending connections and the listener that is told when one opens. execute
 * hands each named step to the executor the manager was given, so every step runs wherever that
 * executor runs it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * One connection at a time: a new one waits as pendingConnection until SwitchTask 20 makes it the
 * active one and tells the listener, on the manager's executor, that it opened.
 */
public final class ConnectionManager {
    public final Executor executor;
    public final Consumer<Object> openListener;
    public Object activeConnection;
    public Object pendingConnection;

    public ConnectionManager(Executor executor, Consumer<Object> openListener) {
        this.executor = executor;
        this.openListener = openListener;
    }

    /** Runs a named step of the connection's life on the executor. */
    public void execute(Runnable task, String name) {
        executor.execute(task);
    }
}
