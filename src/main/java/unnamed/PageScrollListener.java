/*
 * Records the adapter position of the snapped item whenever a snapping carousel comes to rest, so
 * other code can read currentPage.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Follows which page of a snapping carousel is shown once a scroll settles. */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final Context context;
    public final LinearLayoutManager layoutManager;
    /**
     * Starts at 0 and keeps its last value if a scroll ends with no snap view.
     */
    public int currentPage;

    public PageScrollListener(PagerSnapHelper snapHelper, Context context, LinearLayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state counts, since while dragging or settling the snapped item is still
        // moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                currentPage = layoutManager.getPosition(snapView);
            }
        }
    }
}
