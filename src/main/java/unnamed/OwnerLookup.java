/*
 * Static Java bridge to Compose's Kotlin requireOwner helper; it adds nothing of its own and is
 * never instantiated.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;

/** A layout node's owner (the view that hosts its composition); fails when the node is not attached. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(LayoutNode node) {
        return LayoutNodeKt.requireOwner(node);
    }
}
