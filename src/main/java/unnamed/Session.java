/*
 * Base for closable sessions that carry an owner object; subclasses define close.
 */
package unnamed;

/** An open session bound to its owner, closed by DisposableAction's default kind on dispose. */
public abstract class Session {
    public Object owner;

    public abstract void close();
}
