/*
 * Abstract subtype of AbstractHolder that adds no members of its own.
 */
package unnamed;

public abstract class BaseValueHolder extends AbstractHolder {
}
