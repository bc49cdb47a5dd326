package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Exposes ComposeUiNode.Companion under this interface's name.
 */
public interface DefaultsHolder2 {
    ComposeUiNode.Companion DEFAULT_VALUE = ComposeUiNode.Companion;
}
