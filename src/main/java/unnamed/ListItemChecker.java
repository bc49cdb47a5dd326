/*
 * The index is passed alongside the item, so a check can depend on the item's position.
 */
package unnamed;

/** Decides whether a list item at an index matches. */
public interface ListItemChecker {
    boolean matches(ListItem item, int index);
}
