/*
 * Callback contract with one no-argument method, invoked once per received broadcast.
 */
package unnamed;

/** Told of each broadcast that MultiActionReceiver kind 0 receives for it. */
public interface BroadcastListener {
    void onBroadcast();
}
