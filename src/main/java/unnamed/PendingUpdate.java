/*
 * Deferred change whose single method performs it when called.
 */
package unnamed;

/** A change kept back to be applied later (SwitchTask kind 6 applies it). */
public interface PendingUpdate {
    void apply();
}
