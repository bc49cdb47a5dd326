/*
 * A stack pop over a GrowableArray's items and size.
 */
package unnamed;

/** The pending-node stack of a node-chain walk (Compose's MutableVector<Modifier.Node>?.pop()). */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** The last pushed node, taken off; null when pending is null or empty. */
    public static TreeNode pop(GrowableArray pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        // Decrements size, reads that slot, then clears it so the array no longer holds the popped
        // node. Example: size 3 returns items[2] and leaves size 2.
        TreeNode node = pending.items[--pending.size];
        pending.items[pending.size] = null;
        return node;
    }
}
