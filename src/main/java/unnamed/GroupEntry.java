/*
 * A node of a circular, doubly linked list of keys, each with its list of values.
 */
package unnamed;

import java.util.ArrayList;

/** One key's entry of TaskHolder's grouped map (kind 11): its values and its place in the ring. */
public final class GroupEntry {
    public final PoolKey key;
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(PoolKey key) {
        this.key = key;
        // A new entry points at itself both ways, so on its own it is already a ring of one;
        // values stays null until set.
        this.next = this;
        this.prev = this;
    }
}
