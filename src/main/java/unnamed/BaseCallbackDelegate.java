/*
 * Holds the object that a callback forwards its work to.
 */
package unnamed;

/** Base of callbacks that pass their work on to a delegate (AbstractBackCallback gives none). */
public abstract class BaseCallbackDelegate {
    public final Object delegate;

    protected BaseCallbackDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
