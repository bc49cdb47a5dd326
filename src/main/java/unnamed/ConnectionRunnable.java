/*
 * Wraps a step so that it runs only if the manager has an active connection when the wrapper runs,
 * not when it was built.
 */
package unnamed;

/** A step of a ConnectionManager; kind 1 runs it only while the manager still has a connection. */
public final class ConnectionRunnable implements Runnable {
    public final ConnectionManager manager;
    public final Runnable step;
    public final int kind;

    public ConnectionRunnable(ConnectionManager manager, Runnable step, int kind) {
        this.manager = manager;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no active connection the step is skipped and nothing is reported.
        if (manager.activeConnection != null) {
            step.run();
        }
    }
}
