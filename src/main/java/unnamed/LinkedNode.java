/*
 * Holds one key and value pair for an insertion-ordered linked map. next and previous are the only
 * fields that change, and whoever owns the chain rewires them, while setValue always throws. Two
 * nodes are equal when both key and value are equal, whatever their links are, and the hash
 * combines both with XOR.
 */
package unnamed;

import java.util.Map;

/**
 * One entry of SafeIterableMap, linked to its neighbours in insertion order (arch-core keeps its own entry class
 * package-private). Its value is fixed once put.
 */
public class LinkedNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedNode)) {
            return false;
        }
        LinkedNode other = (LinkedNode) obj;
        // Key and value must be non-null, since equals and hashCode call methods on both of them
        // directly.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
