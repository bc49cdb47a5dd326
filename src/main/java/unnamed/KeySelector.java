/*
 * A single-method interface from an item to an Object key.
 */
package unnamed;

/** Gives the key by which items are told apart. */
public interface KeySelector {
    Object keyOf(Object item);
}
