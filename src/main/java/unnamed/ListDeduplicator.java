/*
 * Implementations work on an ItemBuffer directly and can compare any two items.
 */
package unnamed;

/** Keeps a bounded number of items per key and tells items with the same key apart. */
public interface ListDeduplicator {
    void dedupeLimited(ItemBuffer buffer);

    boolean areEquivalent(Object left, Object right);
}
