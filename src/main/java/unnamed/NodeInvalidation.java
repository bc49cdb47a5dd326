/*
 * Lets untyped callers invalidate a Compose modifier node. Each method checks the node's type and
 * does nothing when it doesn't match, so a node of another kind, or null, is skipped silently.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** Asks Compose again for a node's semantics, measurement or drawing, where the node takes part in them. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateSemantics(Object node) {
        // A node may implement several of these interfaces. Each check is separate, so a caller
        // that wants all three invalidations calls all three methods.
        if (node instanceof SemanticsModifierNode) {
            SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
        }
    }

    public static void invalidateMeasurement(Object node) {
        if (node instanceof LayoutModifierNode) {
            LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
        }
    }

    public static void invalidateDraw(Object node) {
        if (node instanceof DrawModifierNode) {
            DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
        }
    }
}
