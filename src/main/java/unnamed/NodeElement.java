/*
 * Pairs an update action with a Node that carries a mutable isAttached flag. Each element owns its
 * own Node, created with it.
 */
package unnamed;

/** An element whose node is updated on request while attached (RetryAction kind 6, NodeUtils.requestUpdate). */
public final class NodeElement {
    public final Node node = new Node();
    /** What an update does. */
    public final Runnable update;

    public NodeElement(Runnable update) {
        this.update = update;
    }

    public static final class Node {
        public boolean isAttached;
    }
}
