package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy layout semantics' scroll-by action (kind 9): scrolls the layout by the delta along its axis
 * (y when vertical, else x). It scrolls when the layout's state is a ScrollableState, and answers whether it
 * did.
 */
public final class NodeAction extends Lambda implements Function2 {
   public final ScrollableSemantics semantics;
   public final int kind;

   public NodeAction(ScrollableSemantics semantics, int kind) {
      super(2);
      this.semantics = semantics;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object x, Object y) {
      float delta = ((Number) (semantics.axis == Orientation.Vertical ? y : x)).floatValue();
      if (!(semantics.sourceState instanceof ScrollableState)) {
         return Boolean.FALSE;
      }
      ((ScrollableState) semantics.sourceState).dispatchRawDelta(delta);
      return Boolean.TRUE;
   }
}
