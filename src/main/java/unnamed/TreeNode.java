/*
 * of() builds a mirror of a node chain: each Modifier.Node gets exactly one view, and its parent,
 * child and delegate links are filled in recursively. Because the IdentityHashMap passed in
 * records every view made, links that point back to nodes already visited resolve to the existing
 * view instead of looping forever.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.SemanticsModifierNode;

import java.util.IdentityHashMap;

/**
 * One Compose Modifier.Node as DispatchLambda kind 4 walks a node chain (Compose keeps the node's
 * kind sets and links internal): its kind set, the aggregate kind set of it and its children, and
 * its parent and child in the chain. Views of one chain are made together (see NodeList.of), so
 * the links point at views of the same walk.
 */
public class TreeNode {
    public final Modifier.Node node;
    public final int kindSet;
    public final int childKindSet;
    public TreeNode parent;
    public TreeNode child;

    TreeNode(Modifier.Node node) {
        this.node = node;
        // Both kind sets are read once, here; later changes to the node are not reflected in this
        // view.
        this.kindSet = node.getKindSet$ui_release();
        this.childKindSet = node.getAggregateChildKindSet$ui_release();
    }

    /** The view of node in views (made, with its links, when not there yet); null for null. */
    static TreeNode of(Modifier.Node node, IdentityHashMap<Modifier.Node, TreeNode> views) {
        if (node == null) {
            return null;
        }
        TreeNode view = views.get(node);
        if (view != null) {
            return view;
        }
        // The semantics check comes first, so a delegating node that also provides semantics
        // becomes a SemanticsSource.
        if (node instanceof SemanticsModifierNode) {
            view = new SemanticsSource(node);
        } else if (node instanceof DelegatingNode) {
            view = new DelegatingTreeNode((DelegatingNode) node);
        } else {
            view = new TreeNode(node);
        }
        // The view is registered before recursing, so when its parent's or child's walk leads back
        // to this node it finds this view and stops.
        views.put(node, view);
        view.parent = of(node.getParent$ui_release(), views);
        view.child = of(node.getChild$ui_release(), views);
        if (view instanceof DelegatingTreeNode) {
            ((DelegatingTreeNode) view).delegate = of(((DelegatingNode) node).getDelegate$ui_release(), views);
        }
        return view;
    }
}
