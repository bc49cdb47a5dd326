/*
 * Abstract base that pairs a refresh action with a public pending flag, which callers set and
 * clear.
 */
package unnamed;

/** Something refreshed once after a posted delay (UpdateRunnable kind 9): pending while the refresh is posted. */
public abstract class ScheduledRefresher {
    public boolean pending;

    public abstract void refresh();
}
