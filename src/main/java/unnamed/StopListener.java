/*
 * A single-method callback, taking no arguments, that is invoked when something stops.
 */
package unnamed;

/** Told by RetryAction kind 16 that its owner stopped. */
public interface StopListener {
    void onStop();
}
