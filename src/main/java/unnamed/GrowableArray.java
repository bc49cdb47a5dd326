/*
 * Appends nodes at size and reallocates the array when it is full.
 */
package unnamed;

import java.util.Arrays;

/** The stack of nodes still to visit in DispatchLambda kind 4's walk (Compose's MutableVector of nodes): grows by doubling. */
public final class GrowableArray {
    public TreeNode[] items;
    public int size;

    public GrowableArray(TreeNode[] items) {
        this.items = items;
    }

    public void add(TreeNode node) {
        if (size == items.length) {
            // Math.max(1, ...) lets an empty array grow, so lengths go 0, 1, 2, 4, 8.
            items = Arrays.copyOf(items, Math.max(1, size * 2));
        }
        items[size++] = node;
    }
}
