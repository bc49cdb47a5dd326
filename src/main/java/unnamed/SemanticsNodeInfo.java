/*
 * Carries a semantics node's id and its LayoutNode as two final fields fixed at construction.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

/** A semantics node as the accessibility delegate keeps it (Compose's SemanticsNode): its id and the layout node it belongs to. */
public final class SemanticsNodeInfo {
    public final int id;
    /**
     * Held by reference, as passed in.
     */
    public final LayoutNode layoutNode;

    public SemanticsNodeInfo(int id, LayoutNode layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
