/*
 * A Modifier.Node with two mutable fields: the pending focus event and the emitter it is sent
 * through.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.Modifier;

/**
 * A focusable modifier node's interaction state: the focus it last emitted, which LoadTask kind 0
 * turns into an unfocus through the node's interaction source.
 */
public class InteractionNode extends Modifier.Node {
    public FocusInteraction.Focus pendingEvent;
    public EventEmitter emitter;
}
