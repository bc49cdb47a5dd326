/*
 * Two mutable flags that record whether a node's alignment lines were used, in the current pass
 * and in the previous one.
 */
package unnamed;

/** Whether a node's alignment lines were used during its parent's layout, in this pass and the last (RetryAction kind 12). */
public final class AlignmentState {
    public boolean used;
    public boolean previouslyUsed;
}
