/*
 * Immutable single-value box; the value may be of any type.
 */
package unnamed;

/** A value handed on later: what a deferred call delivers, or the value a state change ends at. */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
