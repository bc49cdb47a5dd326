/*
 * A single call with no arguments returns the value, and the implementation decides where it comes
 * from.
 */
package unnamed;

/** A source of one value, read by RetryAction kind 0. */
public interface ValueProvider {
    Object get();
}
