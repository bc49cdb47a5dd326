/*
 * RecyclerView's snapping calls findSnapView when scrolling settles and findTargetSnapPosition on
 * a fling. Both round to the first position of a page of getPageSize items.
 * calculateDistanceToFinalSnap then says how far to scroll to bring that view to the left padding.
 * Both finders cast to PageGridLayoutManager, so any other layout manager throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.customization.model.color.PageGridLayoutManager;

/** Snaps a paged option grid (PageGridLayoutManager) to the start of a whole page. */
public final class GridPageSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // With a left edge of 40 and padding of 16, the scroll is 24 px. A view left of the
        // padding gives a negative distance, and the vertical distance is always 0.
        int offset = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        return new int[]{offset, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PageGridLayoutManager manager = (PageGridLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        int pageSize = manager.getPageSize();
        // With pageSize 8 and first visible position 11, page is 1 and its first position is 8.
        int page = first / pageSize;
        // A page more than half scrolled off gives way to the next one.
        View start = manager.findViewByPosition(page * pageSize);
        // A page spans columns item widths. With items 100 px wide and 4 columns, the start may
        // drift up to 200 px off the left before the next page wins. A start that is not laid out
        // also tries the next page.
        if (start == null || manager.getDecoratedLeft(start) < -start.getWidth() * manager.columns / 2) {
            View next = manager.findViewByPosition((page + 1) * pageSize);
            if (next != null) {
                return next;
            }
        }
        return start != null ? start : manager.findViewByPosition(first);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PageGridLayoutManager manager = (PageGridLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int pageSize = manager.getPageSize();
        // A positive velocity moves one page on: from first visible 11 with pageSize 8, the target
        // is 16. A zero or negative velocity stays on page 1, at position 8.
        int page = first / pageSize + (velocityX > 0 ? 1 : 0);
        // Clamps to the last item: with 20 items, a target of 24 becomes 19.
        return Math.min(page * pageSize, manager.getItemCount() - 1);
    }
}
