/*
 * Iterates a chain of LinkedNodes from start up to expectedEnd by following each node's next link.
 * As a removal listener it moves its position and its end when those nodes are removed, so a
 * removed node is not returned later.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a SafeIterableMap's nodes from first to last as they stood when it was made; a node removed meanwhile is
 * stepped past, so the walk never fails on a change of the map.
 */
public class AscendingIterator implements Iterator, IteratorRemovalListener {
    public LinkedNode next;
    public LinkedNode expectedEnd;

    public AscendingIterator(LinkedNode start, LinkedNode expectedEnd) {
        this.next = start;
        this.expectedEnd = expectedEnd;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedNode result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        next = following(result);
        return result;
    }

    @Override
    public void onNodeRemoved(LinkedNode node) {
        // A removed node that is both the next to return and the last one ends the walk; clearing
        // both fields keeps the two checks below from matching.
        if (expectedEnd == node && node == next) {
            next = null;
            expectedEnd = null;
        }
        // The end moves back to the removed node's predecessor, so the walk still stops just
        // before where it would have.
        if (expectedEnd == node) {
            expectedEnd = node.previous;
        }
        if (next == node) {
            next = following(node);
        }
    }

    /**
     * Null once the end node is reached or the end is gone, else the next link; e.g. with nodes A,
     * B, C and end B, following(B) is null, so C is never visited.
     */
    private LinkedNode following(LinkedNode node) {
        return node == expectedEnd || expectedEnd == null ? null : node.next;
    }
}
