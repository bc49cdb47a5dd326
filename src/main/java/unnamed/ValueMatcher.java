/*
 * Both methods take the same ValueWrapper2, and subclasses supply how each one is answered.
 */
package unnamed;

/** Tells whether a wrapped value is empty and reads it. */
public abstract class ValueMatcher {
    public abstract boolean isEmpty(ValueWrapper2 valueWrapper);

    public abstract Object getOrThrow(ValueWrapper2 valueWrapper);
}
