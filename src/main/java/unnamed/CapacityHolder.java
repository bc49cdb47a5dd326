/*
 * Immutable holder of one int capacity, set once by its constructor.
 */
package unnamed;

/** A capacity fixed at construction (DefaultsHolder builds one of 0). */
public final class CapacityHolder {
    public final int capacity;

    public CapacityHolder(int capacity) {
        this.capacity = capacity;
    }
}
