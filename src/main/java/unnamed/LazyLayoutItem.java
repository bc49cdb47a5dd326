/*
 * Measure result for a lazy list. It delegates size, alignment lines, rulers and child placement
 * to another MeasureResult. It also keeps the measured visible items and the viewport bounds, so a
 * small scroll can be applied without a new measurement. tryScroll shifts every visible item by
 * the delta and updates the offset and last delta only when the move stays inside the current
 * measurement. Otherwise it returns false and changes nothing.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LazyLayoutItem implements MeasureResult {
    /**
     * Latches to true on the first positive scroll applied by tryScroll.
     */
    public boolean hasScrolled;
    public final float spacing;
    /**
     * Offset of the reference item, reduced by each applied delta.
     */
    public int currentOffset;
    public float lastDelta;
    public final boolean isFixed;
    public final CoroutineScope alignment;
    public final Density arrangement;
    public final long constraints;
    public final List items;
    public final int viewportStart;
    public final int viewportEnd;
    public final int laneCount;
    public final Orientation measureInfo;
    public final int firstIndex;
    public final int lastIndex;
    public final MeasureResult delegate;
    public final LazyListMeasuredItem item;

    public LazyLayoutItem(LazyListMeasuredItem placeable, int offset, boolean hasScrolled, float lastDelta, MeasureResult delegate, float spacing, boolean inline, CoroutineScope minHeightSpecified, Density mainAxisSize, long constraints, List items, int viewportEnd, int maxHeight, int alignment, Orientation measureResult, int offset1, int offset2) {
        this.item = placeable;
        this.currentOffset = offset;
        this.hasScrolled = hasScrolled;
        this.lastDelta = lastDelta;
        this.spacing = spacing;
        this.isFixed = inline;
        this.alignment = minHeightSpecified;
        this.arrangement = mainAxisSize;
        this.constraints = constraints;
        this.items = items;
        // The parameter named viewportEnd fills viewportStart, and maxHeight fills viewportEnd.
        // tryScroll reads only these two fields.
        this.viewportStart = viewportEnd;
        this.viewportEnd = maxHeight;
        this.laneCount = alignment;
        this.measureInfo = measureResult;
        this.firstIndex = offset1;
        this.lastIndex = offset2;
        this.delegate = delegate;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    public final boolean tryScroll(int delta, boolean updatePositions) {
        // A fixed layout, an empty item list or a missing reference item never scrolls in place.
        if (!this.isFixed && !this.items.isEmpty() && this.item != null) {
            int mainAxisSize = this.item.getMainAxisSizeWithSpacings();
            // The reference item's new offset must stay within its own size with spacings. For
            // example, offset 10, delta 4 and size 50 give 6, which passes; delta 11 gives -1,
            // which fails.
            int currentSize = this.currentOffset - delta;
            if (currentSize >= 0 && currentSize < mainAxisSize) {
                List items = this.items;
                LazyListMeasuredItem first = (LazyListMeasuredItem) CollectionsKt.first(items);
                LazyListMeasuredItem last = (LazyListMeasuredItem) CollectionsKt.last(items);
                int firstOffsetSize = first.getMainAxisSizeWithSpacings();
                int firstOffset = first.getOffset();
                int firstOffsetEnd = firstOffsetSize + firstOffset;
                int lastOffset = last.getOffset();
                int lastOffsetEnd = last.getMainAxisSizeWithSpacings() + lastOffset;
                // For a negative delta, the gaps from each item's end to its viewport bound must
                // both exceed -delta. Math.min keeps the tighter of the two.
                int min = Math.min(firstOffsetEnd - this.viewportStart, lastOffsetEnd - this.viewportEnd);
                // For delta of zero or more, both viewportStart - firstOffset and viewportEnd -
                // lastOffset must exceed delta. For example, first at -10 with viewportStart 0,
                // and last at 90 with viewportEnd 100, both give 10, so delta 4 is applied.
                if (delta < 0 ? min > (-delta) : Math.min(this.viewportStart - firstOffset, this.viewportEnd - lastOffset) > delta) {
                    // State changes only after every check has passed, so a refused scroll leaves
                    // the offset, the items and the flags as they were.
                    this.currentOffset -= delta;
                    int size = items.size();
                    for (int childrenCount = 0; childrenCount < size; childrenCount++) {
                        LazyListMeasuredItem childPlaceable = (LazyListMeasuredItem) items.get(childrenCount);
                        // Moves the item and the main-axis coordinates of its placeables, and
                        // their animations when positions are updated (the item keeps those
                        // fields private).
                        childPlaceable.applyScrollDelta(delta, updatePositions);
                    }
                    // Stored as a float, even though the delta is an int.
                    this.lastDelta = delta;
                    // Only positive deltas set the flag, and nothing here clears it.
                    if (!hasScrolled && delta > 0) {
                        this.hasScrolled = true;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
