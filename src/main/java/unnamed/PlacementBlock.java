package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
   public final int kind;
   public final PlaceableItem placeable;

   public PlacementBlock(PlaceableItem placeable, int kind) {
      super(1);
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      PlaceableItem placeable = this.placeable;
      switch (kind) {
         case 0:
            PlacementScope.placeRelative((PlacementScope)value, placeable, 0, 0);
            return unit;
         case 1:
            PlacementScope scope = (PlacementScope)value;
            // Mirror the position for right-to-left layouts.
            if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
               long offset = IntOffsets.pack(scope.getParentWidth() - placeable.width, 0);
               PlacementScope.handlePlacement(scope, placeable);
               placeable.placeAt(OffsetMath.plus(offset, placeable.apparentOffset), 0.0F, null);
               return unit;
            } else {
               PlacementScope.handlePlacement(scope, placeable);
               placeable.placeAt(OffsetMath.plus(0L, placeable.apparentOffset), 0.0F, null);
               return unit;
            }
         default:
            PlacementScope.placeRelative((PlacementScope)value, placeable, 0, 0);
            return unit;
      }
   }
}
