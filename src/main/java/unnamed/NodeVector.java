/*
 * Captures the size and backing array of a layout node's child vector in one object.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

/** A node's children as RetryAction kind 12 walks them: the first size items. */
public final class NodeVector {
    public final int size;
    public final Object[] items;

    private NodeVector(int size, Object[] items) {
        this.size = size;
        this.items = items;
    }

    public static NodeVector of(LayoutNode node) {
        androidx.compose.runtime.collection.MutableVector<LayoutNode> children = node.get_children$ui_release();
        // getContent returns the backing array, which can be longer than size; slots at or past
        // size are not children.
        return new NodeVector(children.getSize(), children.getContent());
    }
}
