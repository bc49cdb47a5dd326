/*
 * Wraps a Modifier.Node that must be a Compose SemanticsModifierNode. Every method casts the
 * wrapped node, so any other node type fails with a ClassCastException on first use. applyTo
 * copies the config's flags into its configuration before the node writes its own properties.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

/** A Compose SemanticsModifierNode in a walked chain: whether it merges or clears its descendants' semantics, and what it writes into a config. */
public final class SemanticsSource extends TreeNode {
    /**
     * Package-private, so only code in this package wraps nodes.
     */
    SemanticsSource(Modifier.Node node) {
        super(node);
    }

    public boolean mergesDescendants() {
        return ((SemanticsModifierNode) node).getShouldMergeDescendantSemantics();
    }

    public boolean clearsDescendants() {
        return ((SemanticsModifierNode) node).getShouldClearDescendantSemantics();
    }

    /** The node's semantics go into config's Compose configuration, with the config's merging and clearing flags. */
    public void applyTo(SemanticsConfig config) {
        // Both flags go in first, then applySemantics adds the node's properties on top.
        config.configuration.setMergingSemanticsOfDescendants(config.merging);
        config.configuration.setClearingSemantics(config.clearing);
        ((SemanticsModifierNode) node).applySemantics(config.configuration);
    }
}
