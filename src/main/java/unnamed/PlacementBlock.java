/*
 * Placement lambda run inside a layout's placement scope. Every kind places the held placeable at
 * offset 0, 0 with z-index 0 through placeRelative, which mirrors the x position for right-to-left
 * layouts, and then returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
   public final int kind;
   public final Placeable placeable;

   public PlacementBlock(Placeable placeable, int kind) {
      super(1);
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Placeable placeable = this.placeable;
      // kind only chooses the branch, and each branch makes the same placement call.
      switch (kind) {
         case 0:
            ((PlacementScope)value).placeRelative(placeable, 0, 0, 0.0F);
            return unit;
         case 1:
            PlacementScope scope = (PlacementScope)value;
            // Mirror the position for right-to-left layouts: placeRelative does it (the scope's
            // parent width and direction are protected, Placeable.placeAt internal).
            scope.placeRelative(placeable, 0, 0, 0.0F);
            return unit;
         default:
            ((PlacementScope)value).placeRelative(placeable, 0, 0, 0.0F);
            return unit;
      }
   }
}
