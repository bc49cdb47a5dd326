/*
 * Three counts that describe a paged list's layout without holding its items.
 */
package unnamed;

/** A paged list's storage: placeholders before, the loaded items, placeholders after. */
public final class PageStore {
    public int leadingCount;
    public int storageCount;
    public int trailingCount;

    public int leadingNullCount() {
        return leadingCount;
    }

    public int trailingNullCount() {
        return trailingCount;
    }

    /**
     * The size counts placeholders too, e.g. 10 leading + 20 stored + 5 trailing = 35.
     */
    public int size() {
        return leadingCount + storageCount + trailingCount;
    }
}
