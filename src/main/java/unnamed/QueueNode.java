/*
 * A singly linked node whose next stays null until another node is linked after it; event and
 * subscription are mutable, so a node can be cleared and refilled.
 */
package unnamed;

/** One event waiting in a TypedHolder post queue for its subscriber, linked to the next. */
public final class QueueNode {
    public Object event;
    public Object subscription;
    public QueueNode next;

    public QueueNode(Object event, Object subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
