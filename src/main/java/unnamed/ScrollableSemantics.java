/*
 * Implements a Compose semantics node for a lazy layout. It marks the layout as a traversal group
 * and exposes an index-for-key lookup, the scroll range on the axis matching its orientation, and
 * a scroll-by action only when scrollable. It also exposes a scroll-to-index action and the
 * collection info read from sourceState. initScrollState builds the range and the scroll-by action
 * from the current fields, so it has to run again after scrollable or sourceState changes; the
 * constructor calls it once. Because auto-invalidation is off, Compose does not refresh these
 * semantics on its own when the node's fields are updated.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableSemantics extends Modifier.Node implements SemanticsModifierNode {
   public Function0 valueProvider;
   public LazyLayoutSemanticState sourceState;
   public Orientation axis;
   public boolean scrollable;
   public final SwitchLambda scrollToAction;
   public NodeAction clickAction;
   public ScrollAxisRange scrollAxisRange;

   public ScrollableSemantics(Function0 valueProvider, LazyLayoutSemanticState sourceState, Orientation axis, boolean scrollable) {
      this.valueProvider = valueProvider;
      this.sourceState = sourceState;
      this.axis = axis;
      this.scrollable = scrollable;
      this.scrollToAction = new SwitchLambda(this, 11);
      this.initScrollState();
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver config) {
      SemanticsKeys.isTraversalGroup.getClass();
      config.set(SemanticsKeys.isTraversalGroup, Boolean.TRUE);
      SwitchLambda scrollTo = this.scrollToAction;
      config.set(SemanticsKeys.indexForKey, scrollTo);
      Orientation orientation = this.axis;
      ScrollAxisRange range = this.scrollAxisRange;
      // Only Vertical reports the range under the vertical key; every other orientation uses the
      // horizontal key.
      if (orientation == Orientation.Vertical) {
         if (range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
            throw null;
         }

         SemanticsKeys.verticalScrollAxisRange.getClass();
         config.set(SemanticsKeys.verticalScrollAxisRange, range);
      } else {
         if (range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
            throw null;
         }

         SemanticsKeys.horizontalScrollAxisRange.getClass();
         config.set(SemanticsKeys.horizontalScrollAxisRange, range);
      }

      NodeAction click = this.clickAction;
      // The scroll-by action is present only when initScrollState found the node scrollable.
      if (click != null) {
         config.set(SemanticsActions.INSTANCE.getScrollBy(), new AccessibilityAction(null, click));
      }

      SizeCalculator indexCalculator = new SizeCalculator(this, 0);
      config.set(SemanticsActions.INSTANCE.getScrollToIndex(), new AccessibilityAction(null, new MultiCaseLambda(this, 9)));
      // Collection info is read from sourceState on each call, so it reflects the state at the
      // time semantics are applied.
      CollectionInfo info = this.sourceState.collectionInfo();
      SemanticsKeys.collectionInfo.getClass();
      config.set(SemanticsKeys.collectionInfo, info);
   }

   @Override
   public final boolean getShouldMergeDescendantSemantics() {
      return mergesDescendants();
   }

   public final boolean mergesDescendants() {
      return false;
   }

   public final void initScrollState() {
      ScrollAxisRange range = new ScrollAxisRange(new RetryAction(this, 14), new SizeCalculator(this, 1), false);
      this.scrollAxisRange = range;
      // Rebuilding replaces both fields at once, keeping the range and scroll-by action consistent
      // with the node's current settings.
      this.clickAction = this.scrollable ? new NodeAction(this, 9) : null;
   }

   @Override
   public final boolean getShouldClearDescendantSemantics() {
      return clearsDescendants();
   }

   public final boolean clearsDescendants() {
      return false;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return autoInvalidates();
   }

   public final boolean autoInvalidates() {
      return false;
   }

   /**
    * The lazy layout semantics' scroll-by action (kind 9): scrolls the layout by the delta along its axis
    * (y when vertical, else x). It scrolls when the layout's state is a ScrollableState, and answers whether it
    * did.
    */
   public static final class NodeAction extends Lambda implements Function2 {
      public final ScrollableSemantics semantics;
      public final int kind;

      public NodeAction(ScrollableSemantics semantics, int kind) {
         super(2);
         this.semantics = semantics;
         this.kind = kind;
      }

      @Override
      public final Object invoke(Object x, Object y) {
         // x and y are the horizontal and vertical deltas, and only the one on the node's axis is
         // used; for example, a vertical list given (5, 40) scrolls by 40. The delta is applied at
         // once through dispatchRawDelta, with no animation, and TRUE is returned however much of
         // it was consumed.
         float delta = ((Number) (semantics.axis == Orientation.Vertical ? y : x)).floatValue();
         if (!(semantics.sourceState instanceof ScrollableState)) {
            return Boolean.FALSE;
         }
         ((ScrollableState) semantics.sourceState).dispatchRawDelta(delta);
         return Boolean.TRUE;
      }
   }
}
