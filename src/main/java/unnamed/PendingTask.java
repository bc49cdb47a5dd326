/*
 * No-argument, no-result unit of work to run on demand.
 */
package unnamed;

/** Work that RetryAction kind 21 runs when it is invoked. */
public interface PendingTask {
    void execute();
}
