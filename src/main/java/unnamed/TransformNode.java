package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node whose local transform is carried to the screen once attached
 * (MultiCaseLambda kind 22, through NodeOwners).
 */
public abstract class TransformNode extends Modifier.Node {
}
