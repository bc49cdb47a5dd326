/*
 * Shared boolean flag, volatile so that a write on one thread is seen by readers on others.
 */
package unnamed;

/** Set by TaggedRunnable kind 3 to record that a change happened. */
public final class ChangeFlag {
    public volatile boolean changed;
}
