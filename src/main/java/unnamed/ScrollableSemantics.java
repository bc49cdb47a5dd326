package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll semantics node; the scroll range and scroll-by action come from initScrollState.
 */
public final class ScrollableSemantics extends TreeNode implements SemanticsProvider {
   public Function0 valueProvider;
   public ItemsState sourceState;
   public ScrollOrientation axis;
   public boolean scrollable;
   public final CapturedAction scrollToAction;
   public NodeAction clickAction;
   public AxisRange scrollAxisRange;

   public ScrollableSemantics(Function0 valueProvider, ItemsState sourceState, ScrollOrientation axis, boolean scrollable) {
      this.valueProvider = valueProvider;
      this.sourceState = sourceState;
      this.axis = axis;
      this.scrollable = scrollable;
      this.scrollToAction = new CapturedAction(this, 11);
      // Must run in the constructor, because applySemantics fails if scrollAxisRange is null.
      this.initScrollState();
   }

   @Override
   public final void applySemantics(SemanticsConfig config) {
      PropertyRef[] properties = SemanticsProps.PROPERTIES;
      PropertyRef traversalProperty = properties[6];
      SemanticsKeys.isTraversalGroup.getClass();
      config.set(SemanticsKeys.isTraversalGroup, Boolean.TRUE);
      CapturedAction scrollTo = this.scrollToAction;
      config.set(SemanticsKeys.indexForKey, scrollTo);
      ScrollOrientation orientation = this.axis;
      AxisRange range = this.scrollAxisRange;
      // Exactly one of the vertical or horizontal range keys is set, chosen by axis.
      if (orientation == ScrollOrientation.Vertical) {
         if (range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
            throw null;
         }

         PropertyRef verticalProperty = properties[11];
         SemanticsKeys.verticalScrollAxisRange.getClass();
         config.set(SemanticsKeys.verticalScrollAxisRange, range);
      } else {
         if (range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
            throw null;
         }

         PropertyRef horizontalProperty = properties[10];
         SemanticsKeys.horizontalScrollAxisRange.getClass();
         config.set(SemanticsKeys.horizontalScrollAxisRange, range);
      }

      NodeAction click = this.clickAction;
      // scrollBy is only offered when the node is scrollable.
      if (click != null) {
         config.set(SemanticsActions.scrollBy, new LabeledAction(null, click));
      }

      SizeCalculator indexCalculator = new SizeCalculator(this, 0);
      config.set(SemanticsActions.scrollToIndex, new LabeledAction(null, new ActionWrapper(indexCalculator, 20)));
      // Collection info is read from sourceState at each apply, not cached.
      ItemCollectionInfo info = this.sourceState.collectionInfo();
      PropertyRef infoProperty = properties[20];
      SemanticsKeys.collectionInfo.getClass();
      config.set(SemanticsKeys.collectionInfo, info);
   }

   @Override
   public final boolean mergesDescendants() {
      return false;
   }

   /**
    * Call again after scrollable changes so the click action matches it.
    */
   public final void initScrollState() {
      AxisRange range = new AxisRange(new RetryAction(this, 14), new SizeCalculator(this, 1));
      this.scrollAxisRange = range;
      this.clickAction = this.scrollable ? new NodeAction(this, 9) : null;
   }

   @Override
   public final boolean clearsDescendants() {
      return false;
   }

   @Override
   public final boolean autoInvalidates() {
      return false;
   }
}
