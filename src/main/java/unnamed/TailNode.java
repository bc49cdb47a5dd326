/*
 * Wraps a Modifier.Node by handing it to the TreeNode constructor and adds nothing else.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The last node of a chain (Compose's TailModifierNode) as DispatchLambda kind 4 starts its walk there. */
public final class TailNode extends TreeNode {
    TailNode(Modifier.Node node) {
        super(node);
    }
}
