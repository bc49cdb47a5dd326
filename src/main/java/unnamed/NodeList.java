/*
 * Builds a snapshot of a layout node's modifier chain as TreeNode wrappers. One identity map is
 * shared across the whole build, so each Modifier.Node gets exactly one wrapper.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

import java.util.IdentityHashMap;

/** A layout node's modifier chain (Compose's NodeChain) as DispatchLambda kind 4 walks it: its head and tail nodes. */
public final class NodeList {
    public final TreeNode head;
    public final TailNode tail;

    private NodeList(TreeNode head, TailNode tail) {
        this.head = head;
        this.tail = tail;
    }

    public static NodeList of(LayoutNode layoutNode) {
        NodeChain chain = layoutNode.getNodes$ui_release();
        // An identity map, not equals-based, so distinct nodes that compare equal still get their
        // own wrappers.
        IdentityHashMap<Modifier.Node, TreeNode> views = new IdentityHashMap<>();
        Modifier.Node tailNode = chain.getTail$ui_release();
        TailNode tail = new TailNode(tailNode);
        // The tail goes into the map before its parent is wrapped, so any later lookup of the tail
        // through the map finds this same TailNode.
        views.put(tailNode, tail);
        tail.parent = TreeNode.of(tailNode.getParent$ui_release(), views);
        return new NodeList(TreeNode.of(chain.getHead$ui_release(), views), tail);
    }
}
