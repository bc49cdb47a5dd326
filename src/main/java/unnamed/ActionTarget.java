/*
 * Declares a single no-argument action that a retry action of kind 2 calls.
 */
package unnamed;

/** Something RetryAction kind 2 runs. */
public interface ActionTarget {
    void perform();
}
