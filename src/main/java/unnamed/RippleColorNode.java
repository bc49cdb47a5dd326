/*
 * An abstract Compose modifier node that may read composition locals and keeps a public snapshot
 * State for its colour, assigned from outside.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A ripple's node: the colour it was given (a Compose Color, Unspecified when none) and the
 * composition locals it reads the themed colours from (MultiplexedWrapper kind 12 works out the
 * ripple colour from both).
 */
public abstract class RippleColorNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /**
     * Starts null; nothing in this class assigns or reads it.
     */
    public State colorProducer;
}
