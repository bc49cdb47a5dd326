/*
 * A single-method interface that takes the LinkedNode concerned.
 */
package unnamed;

/** An iterator over a SafeIterableMap that is told of a node before the map unlinks it. */
public interface IteratorRemovalListener {
    void onNodeRemoved(LinkedNode node);
}
