/*
 * An abstract class with one query; subclasses decide what counts as empty.
 */
package unnamed;

/**
 * A list of a job's state nodes (AlwaysActiveState is one that is never empty).
 */
public abstract class StateNode {
    public abstract boolean isEmpty();
}
