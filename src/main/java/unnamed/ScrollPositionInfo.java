/*
 * Reports a lazy grid's scroll state for accessibility semantics. It estimates distances from the
 * first visible item with a fixed 500 pixels per item instead of measured sizes. scrollToItem
 * delegates to the grid state and passes on its suspension marker.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScrollPositionInfo implements LazyLayoutSemanticState {
   public final LazyGridState state;

   public ScrollPositionInfo(LazyGridState state) {
      this.state = state;
   }

   @Override
   public final int getContentPadding() {
      // Example: a viewport start offset of -20 and after-content padding of 30 give 50.
      return -this.state.getLayoutInfo().getViewportStartOffset() + this.state.getLayoutInfo().getAfterContentPadding();
   }

	@Override
	public final float getMaxScrollOffset() {
		// first visible index * 500 + offset, plus 100 while it can still scroll forward
		int index = this.state.getFirstVisibleItemIndex();
		int offset = this.state.getFirstVisibleItemScrollOffset();
		// Example: index 3 and offset 40 give 1540, or 1640 while the grid can still scroll
		// forward, so the maximum stays above the current offset.
		if (this.state.getCanScrollForward()) {
			return ((float) (index * 500) + offset) + 100f;
		}
		return index * 500 + offset;
	}

	@Override
	public final CollectionInfo collectionInfo() {
		// Row and column counts of -1 leave the collection size unknown.
		return new CollectionInfo(-1, -1);
	}

	@Override
	public final int getViewport() {
		// IntSize packs the width in the high 32 bits and the height in the low 32 bits. A
		// vertical grid reports its height and a horizontal one its width, so 1080 by 1920
		// vertical gives 1920. The casts require the layout info to be a LazyGridMeasureResult.
		return (int)(this.state.getLayoutInfo().getOrientation() == Orientation.Vertical
				? IntSizeKt.IntSize(((LazyGridMeasureResult) this.state.getLayoutInfo()).getWidth(), ((LazyGridMeasureResult) this.state.getLayoutInfo()).getHeight()) & (long)4294967295L
				: IntSizeKt.IntSize(((LazyGridMeasureResult) this.state.getLayoutInfo()).getWidth(), ((LazyGridMeasureResult) this.state.getLayoutInfo()).getHeight()) >> 32);
	}

   @Override
	public final float getScrollOffset() {
		// first visible index * 500 + offset
		int a = this.state.getFirstVisibleItemIndex() * 500;
		// Same estimate as getMaxScrollOffset without the forward allowance, e.g. index 2 and
		// offset 15 give 1015.
		int b = this.state.getFirstVisibleItemScrollOffset();

		return a + b;
   }

	@Override
	public final Object scrollToItem(int index, Continuation continuation) {
		Saver saver = LazyGridState.Companion.getSaver();
		LazyGridState gridState = this.state;
		// Scrolls with offset 0 inside the item. If the call suspended, the marker goes back so
		// the caller suspends too; otherwise the result is Unit.
		Object result = gridState.scrollToItem(index, 0, continuation);
		Unit unit = Unit.INSTANCE;
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
	}
}
