/*
 * Combines the semantics, draw and layout node roles, so one checked value can drive all three
 * together.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * A toggle's modifier node: its semantics, drawing and size follow its state, so a new checked
 * value invalidates all three (MultiCaseLambda's default kind). No state means no toggle.
 */
public abstract class ToggleableNode extends Modifier.Node
        implements SemanticsModifierNode, DrawModifierNode, LayoutModifierNode {
    /**
     * Shared with whatever sets checked; this node reads it.
     */
    public ToggleState state;
}
