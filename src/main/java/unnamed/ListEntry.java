/*
 * A single immutable string key is all an entry carries.
 */
package unnamed;

/** An entry of a diffed list, keyed: ItemDiffCallback kind 0 takes entries with one key as the same content. */
public final class ListEntry {
    public final String key;

    public ListEntry(String key) {
        this.key = key;
    }
}
