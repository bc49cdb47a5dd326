/*
 * Both slots are mutable, so one instance can be emptied and refilled.
 */
package unnamed;

/** A key-value entry that MultiplexedWrapper kind 7 clears and keeps in its pool for reuse. */
public final class PooledEntry {
    public Object key;
    public Object value;
}
