/*
 * Describes a job state that is not yet complete, which reports whether it is active and exposes
 * its node list.
 */
package unnamed;

/**
 * A job state that is not complete yet: whether it is active, and the list of nodes it keeps.
 */
public interface ActiveState {
    boolean isActive();

    StateNode self();
}
