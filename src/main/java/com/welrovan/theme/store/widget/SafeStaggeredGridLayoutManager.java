/*
 * Guards the staggered grid's layout pass so an IndexOutOfBoundsException drops that pass instead
 * of crashing the app.
 */
package com.welrovan.theme.store.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Two-column staggered grid of the latest themes that survives a list changed under a layout. */
public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public SafeStaggeredGridLayoutManager() {
        // The grid is fixed at two spans scrolling vertically, and no constructor takes another
        // count.
        super(2, VERTICAL);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The list was replaced from the loader while laid out; the next layout catches up.
        }
    }
}
