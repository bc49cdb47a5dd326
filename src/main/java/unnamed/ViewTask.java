/*
 * Changes a grid list's column count after construction and refreshes the rows. The run method
 * sets the span count, clears the cached span indexes, and rebinds through the adapter only when
 * there are items.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Posted when the widget style sheet is made: once the sheet is laid out, the grid takes its
 * columns and lays out again the styles already in the list (a cached list arrives before layout).
 */
public final class ViewTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int spanCount;
    public final ArrayList list;
    public final GridLayoutManager layoutManager;

    public ViewTask(RecyclerView recyclerView, int spanCount, ArrayList list, GridLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
        this.list = list;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        layoutManager.setSpanCount(spanCount);
        // Span indexes cached for the old column count would place items wrongly, so the cache is
        // cleared right after the count changes.
        layoutManager.getSpanSizeLookup().invalidateSpanIndexCache();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter or an empty list there is nothing to rebind, so notifyDataSetChanged is
        // skipped.
        if (adapter != null && !list.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
    }
}
