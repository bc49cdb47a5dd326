/*
 * One-method callback with no arguments, called once per received broadcast.
 */
package unnamed;

/** Told on the main thread when BroadcastDispatcher receives a broadcast. */
public interface ChangeListener {
    void onChange();
}
