/*
 * A single mutable slot; value starts null until something sets it.
 */
package unnamed;

/** A mutable reference that RetryAction kind 1 clears. */
public final class ReferenceHolder {
    public Object value;
}
