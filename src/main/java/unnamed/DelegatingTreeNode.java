/*
 * Wraps a DelegatingNode as a TreeNode and adds a settable link to its first delegate.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/** A Compose DelegatingNode in a walked chain: delegate is the first of the nodes it delegates to (their child links go on). */
public final class DelegatingTreeNode extends TreeNode {
    public TreeNode delegate;

    DelegatingTreeNode(DelegatingNode node) {
        super(node);
    }
}
