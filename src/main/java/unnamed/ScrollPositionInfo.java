package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScrollPositionInfo implements LazySemanticState {
   public final GridState state;

   public ScrollPositionInfo(GridState state) {
      this.state = state;
   }

   @Override
   public final int getContentPadding() {
      // Negating the start offset makes, for example, a start offset of -20 and after-padding of 8
      // give 28.
      return -this.state.getLayoutInfo().viewportStartOffset + this.state.getLayoutInfo().afterContentPadding;
   }

	@Override
	public final float getMaxScrollOffset() {
		// first visible index * 500 + offset, plus 100 while it can still scroll forward
		int index = ((ParcelableSnapshotMutableIntState) this.state.scrollPosition.indexState).g();
		int offset = ((ParcelableSnapshotMutableIntState) this.state.scrollPosition.offsetState).g();
		if (this.state.canScrollForward()) {
			return ((float) (index * 500) + offset) + 100f;
		}
		return index * 500 + offset;
	}

	@Override
	public final CollectionInfo getCollectionInfo() {
		// -1 for rows and columns means the counts are unknown.
		return new CollectionInfo(-1, -1);
	}

	@Override
	public final int getViewport() {
		// Vertical takes the low 32 bits (height), horizontal the high bits (width) of the packed
		// size.
		return (int)(this.state.getLayoutInfo().orientation == Orientation.Vertical
				? CollectionUtils.packSize(this.state.getLayoutInfo().measureResult.getWidth(), this.state.getLayoutInfo().measureResult.getHeight()) & (long)4294967295L
				: CollectionUtils.packSize(this.state.getLayoutInfo().measureResult.getWidth(), this.state.getLayoutInfo().measureResult.getHeight()) >> 32);
	}

   @Override
	public final float getScrollOffset() {
		// first visible index * 500 + offset
		int a = ((ParcelableSnapshotMutableIntState) this.state.scrollPosition.indexState).g() * 500;
		int b = ((ParcelableSnapshotMutableIntState) this.state.scrollPosition.offsetState).g();

		return a + b;
   }

	@Override
	public final Object scrollToItem(int index, ScrollContinuation continuation) {
		TypedHolder saver = GridState.Saver;
		GridState gridState = this.state;
		ScrollToItemBlock block = new ScrollToItemBlock(gridState, index, null);
		Object result = gridState.scroll(MutatePriority.Default, block, continuation);
		Unit unit = Unit.INSTANCE;
		// Passes a suspension marker on unchanged so the coroutine resumes later; otherwise
		// returns Unit.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
	}
}
