/*
 * A horizontal grid whose span count is the row count, so items fill each column from top to
 * bottom. When scrolling stops, it reports the current page index, which is a position divided by
 * rows times columns.
 */
package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PageChangeCallback;

/**
 * Lays options out in horizontal pages of rows x columns (items fill each column top to bottom),
 * and tells pageChangeListener the page shown once a scroll comes to rest.
 */
public final class PageGridLayoutManager extends GridLayoutManager {
    public final int rows;
    public final int columns;
    /**
     * Optional; it is checked for null before use.
     */
    public PageChangeCallback pageChangeListener;

    public PageGridLayoutManager(int rows, int columns) {
        // Passes no context, which the superclass constructor used here accepts.
        super(null, rows, RecyclerView.HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }

    /** Items on one page. */
    public int getPageSize() {
        // For example, 2 rows by 5 columns gives 10 items per page.
        return rows * columns;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int first = findFirstVisibleItemPosition();
        // Reports only when the scroll is idle, a listener is set and an item is visible.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageChangeListener != null && first != RecyclerView.NO_POSITION) {
            int last = findLastCompletelyVisibleItemPosition();
            // Takes the larger of the first visible and last fully visible positions, so a last
            // position of -1 falls back to first. With a page size of 10, first 8 and last 17 give
            // 17 / 10 = page 1.
            pageChangeListener.onPageSelected(Math.max(first, last) / getPageSize());
        }
    }
}
