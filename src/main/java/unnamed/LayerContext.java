/*
 * Wraps one Compose PlacementScope, fixed at construction. attach writes a context into the
 * placement's context field and does nothing else.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * The placement scope a node is placed in (Compose's Placeable.PlacementScope), as DispatchLambda's
 * place-outer-coordinator case uses it: the parent coordinator's scope, or one made for the owner.
 */
public class LayerContext {
    public final Placeable.PlacementScope scope;

    public LayerContext(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    /** The placement that follows is made in context's scope. */
    public static void attach(LayerContext context, CoordinatorPlacement placement) {
        // Overwrites any earlier context; a null context is stored as it is.
        placement.context = context;
    }
}
