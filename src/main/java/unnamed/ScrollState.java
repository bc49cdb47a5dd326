/*
 * Keeps a lazy list's latest measured layout in snapshot state and works out from it whether the
 * list can scroll either way. applyScroll takes each measure result and subtracts the scroll that
 * result used up from the pending scroll. Once a lookahead result has arrived, later non-lookahead
 * results only go to previousItem. applyDelta picks the item just past the visible range in the
 * scroll direction and schedules it for prefetch, cancelling the earlier prefetch when the
 * direction flips.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;
import java.util.List;
import kotlin.Unit;

/**
 * A lazy list's scroll state, as Compose's LazyListState keeps it for its scroll step (SwitchLambda
 * kind 12): the last measured layout, the pending fraction of a pixel, and the node to remeasure
 * when a scroll can't be applied to the measured items. isReversed tells that a lookahead pass ran
 * (previousItem then holds the approach pass's layout).
 */
public final class ScrollState {
    public float pendingScroll;
    public final MutableState layoutState;
    public LazyLayoutItem previousItem;
    public boolean isReversed;
    /** Written (never equal) to re-place the items without a remeasure. */
    public final MutableState scrolledState = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public LayoutNode layoutNode;
    public final LazyLayoutPrefetchState prefetchState = new LazyLayoutPrefetchState();
    private boolean canScrollBackward;
    private boolean canScrollForward;
    private int indexToPrefetch = -1;
    private boolean wasScrollingForward;
    private LazyLayoutPrefetchState.PrefetchHandle prefetchHandle;

    public ScrollState(LazyLayoutItem layoutInfo) {
        // neverEqualPolicy makes every setValue notify readers, even when the same result object
        // is set again.
        this.layoutState = SnapshotStateKt.mutableStateOf(layoutInfo, SnapshotStateKt.neverEqualPolicy());
        // Passing the first layout through applyScroll sets both scroll flags and the pending
        // scroll before anything reads them.
        applyScroll(layoutInfo, false, false);
    }

    public boolean canScrollBackward() {
        return canScrollBackward;
    }

    public boolean canScrollForward() {
        return canScrollForward;
    }

    public LazyLayoutItem getLayoutInfo() {
        return (LazyLayoutItem) layoutState.getValue();
    }

    /** Takes a measured (or shifted) layout: its consumed scroll leaves the pending one. */
    public void applyScroll(LazyLayoutItem result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        // After a lookahead pass, non-lookahead results are only parked and leave the state, the
        // pending scroll and the flags unchanged.
        if (!isLookingAhead && isReversed) {
            previousItem = result;
            return;
        }
        if (isLookingAhead) {
            isReversed = true;
        }
        // Pending 10.5 with a result that used up 10 leaves 0.5 to apply on the next pass.
        pendingScroll -= result.lastDelta;
        layoutState.setValue(result);
        // Backward is possible when the first item is not index 0 or is partly scrolled off; a
        // null first item at offset 0 means it is not.
        canScrollBackward = (result.item != null && result.item.getIndex() != 0) || result.currentOffset != 0;
        // Forward is taken directly from the result's hasScrolled flag.
        canScrollForward = result.hasScrolled;
    }

    /** Prefetches the item next beyond the visible ones in the scroll's direction. */
    public void applyDelta(float delta, LazyLayoutItem layoutInfo) {
        List items = layoutInfo.items;
        if (items.isEmpty()) {
            return;
        }
        // A negative delta counts as forward here, so the target is the last visible index plus
        // one; otherwise it is the first visible index minus one.
        boolean scrollingForward = delta < 0;
        int index = scrollingForward
                ? ((LazyListMeasuredItem) items.get(items.size() - 1)).getIndex() + 1
                : ((LazyListMeasuredItem) items.get(0)).getIndex() - 1;
        // The index must lie in 0..laneCount-1 and differ from the last one scheduled, so repeated
        // small deltas schedule it once. With items 5..9 visible, laneCount 10 and a forward
        // scroll, the target 10 is out of range and nothing is scheduled.
        if (index >= 0 && index < layoutInfo.laneCount && index != indexToPrefetch) {
            // A turn of direction leaves the last prefetched item far away.
            if (wasScrollingForward != scrollingForward && prefetchHandle != null) {
                prefetchHandle.cancel();
            }
            wasScrollingForward = scrollingForward;
            indexToPrefetch = index;
            // While the direction is unchanged, the new handle replaces the old one without
            // cancelling it.
            prefetchHandle = prefetchState.schedulePrefetch(index);
        }
    }
}
