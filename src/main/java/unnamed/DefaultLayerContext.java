/*
 * Gives a root node a placement scope whose parent width and layout direction come straight from
 * the owner view.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The placement scope of a node that has no parent coordinator (Compose's OuterPlacementScope):
 * the owner view's width and layout direction.
 */
public final class DefaultLayerContext extends LayerContext {
    public DefaultLayerContext(final StateMachineOwner owner) {
        super(new Placeable.PlacementScope() {
            @Override
            protected int getParentWidth() {
                // The scope uses this width to mirror placements in right-to-left layouts.
                return owner.getWidth();
            }

            @Override
            protected LayoutDirection getParentLayoutDirection() {
                // Only LAYOUT_DIRECTION_RTL maps to Rtl; every other value reads as Ltr.
                return owner.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            }
        });
    }
}
