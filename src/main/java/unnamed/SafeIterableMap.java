/*
 * A doubly linked list of key/value nodes in insertion order, behind a map-like API. put appends
 * only keys that are new, find is a linear scan and remove unlinks a node. Each iterator is
 * registered in a WeakHashMap, and remove notifies every registered iterator of the node before
 * unlinking it. equals, hashCode and toString all walk the entries through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public LinkedNode head;
    /**
     * Keys are the live iterators. Weak keys let an iterator's entry vanish once nothing else
     * refers to it, so callers never unregister.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public LinkedNode tail;
    public int size = 0;

    /**
     * Scans from head using key.equals(k) and returns null when the key is absent or the list is
     * empty. Reaching a node stored with a null key throws NullPointerException.
     */
    public LinkedNode find(Object k) {
        LinkedNode currentNode = null;
        for (currentNode = this.head; currentNode != null; currentNode = currentNode.next) {
            if (currentNode.key.equals(k)) {
                break;
            }
        }
        return currentNode;
    }

    /**
     * There is no overwrite. put(a,1) followed by put(a,2) returns 1, and a keeps 1 with size
     * unchanged. A new key is appended at the tail and null is returned.
     */
    public Object put(Object k, Object v) {
        LinkedNode existing = find(k);
        if (existing != null) {
            return existing.value;
        }
        LinkedNode newNode = new LinkedNode(k, v);
        this.size++;
        LinkedNode currentTail = this.tail;
        // In an empty list the new node becomes both head and tail.
        if (currentTail == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            currentTail.next = newNode;
            newNode.previous = currentTail;
            this.tail = newNode;
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent. A stored null value looks the
     * same as absence.
     */
    public Object remove(Object k) {
        LinkedNode toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Iterators hear of the node while its previous and next links still point at its
        // neighbours.
        if (!this.iterators.isEmpty()) {
            Iterator<IteratorRemovalListener> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                IteratorRemovalListener iter = it.next();
                iter.onNodeRemoved(toRemove);
            }
        }
        // No left neighbour means the node was head, and no right neighbour means it was tail.
        // Removing the only node sets both head and tail to null.
        LinkedNode left = toRemove.previous;
        LinkedNode right = toRemove.next;
        if (left != null) {
            left.next = right;
        } else {
            this.head = right;
        }
        LinkedNode right2 = toRemove.next;
        if (right2 != null) {
            right2.previous = left;
        } else {
            this.tail = left;
        }
        // Detaches the removed node so it keeps no links into the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public final Iterator iterator() {
        // Each call registers a new iterator, so the iterators used by equals, hashCode and
        // toString are registered too.
        AscendingIterator iter = new AscendingIterator(this.head, this.tail);
        this.iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Unequal sizes fail fast, before either list is walked.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry> thisIterator = iterator();
        Iterator<Map.Entry> otherIterator = other.iterator();
        // Entries are compared pairwise by position in insertion order. The same pairs added in a
        // different order can compare unequal.
        while (thisIterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry thisEntry = thisIterator.next();
            Object otherEntry = otherIterator.next();
            if (thisEntry == null && otherEntry != null) {
                return false;
            }
            if (thisEntry != null && !thisEntry.equals(otherEntry)) {
                return false;
            }
        }
        return !thisIterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hash codes, and a sum does not depend on order, unlike equals.
        int result = 0;
        Iterator<Map.Entry> it = iterator();
        while (it.hasNext()) {
            Map.Entry nextEntry = it.next();
            result += nextEntry.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry> it = iterator();
        while (it.hasNext()) {
            Map.Entry nextEntry = it.next();
            sb.append(nextEntry.toString());
            // The separator goes only between entries: two entries give "[e1, e2]", and an empty
            // map gives "[]".
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
