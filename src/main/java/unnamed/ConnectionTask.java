/*
 * Tells the manager's open listener about its active connection.
 */
package unnamed;

/** What a ConnectionManager tells its listener; kind 9 is "the active connection opened". */
public final class ConnectionTask implements Runnable {
    public final ConnectionManager manager;
    public final int kind;

    public ConnectionTask(ConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The connection is read when the task runs, so the listener gets whatever is active then,
        // null included.
        manager.openListener.accept(manager.activeConnection);
    }
}
