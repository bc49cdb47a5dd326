/*
 * A single-method, no-argument callback for reporting success.
 */
package unnamed;

/** Told when a task has succeeded (DispatchRunnable kind 14). */
public interface SuccessCallback {
    void onSuccess();
}
