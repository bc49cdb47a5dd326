/*
 * Gives a fixed-size placeholder layout result that reports the given width and height, provides
 * no alignment lines, and places no children.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.unit.IntSizeKt;

public final class PlaceholderLayout extends ResultPair {
   public PlaceholderLayout(int width, int height) {
      this.setPosition(IntSizeKt.IntSize(width, height));
   }

   @Override
   public final int measure(AlignmentLine key) {
      // Integer.MIN_VALUE is Compose's value for an alignment line that is not provided.
      return Integer.MIN_VALUE;
   }

   @Override
   public final void layoutChild(long position, float zIndex, Function1 layerBlock) {
   }
}
