/*
 * Spaces the 140dp items of the two-column clock grid so that the left margin, the gap between
 * columns and the right margin are equal. It also gives extra space above the first row and below
 * the last item.
 */
package com.torrovex.launcher.widget.custom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public final class SamsungClockWidgetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The same list the adapter reads, so the last position tracks the current item count.
     */
    final ArrayList<SamsungClockWidgetBean> list;

    public SamsungClockWidgetItemDecoration(ArrayList<SamsungClockWidgetBean> list) {
        this.list = list;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Objects.requireNonNull(outRect);
        Objects.requireNonNull(view);
        Objects.requireNonNull(parent);
        Objects.requireNonNull(state);
        super.getItemOffsets(outRect, view, parent, state);
        int itemSize = (int)(140 * Resources.getSystem().getDisplayMetrics().density);
        int measuredWidth = parent.getMeasuredWidth();
        int position = parent.getChildAdapterPosition(view);
        // Example: a width of 1080 with 140dp at density 3 (420px) gives a spacing of (1080 - 840)
        // / 3 = 80.
        int spacing = (measuredWidth - 2 * itemSize) / 3;
        // Places the two fixed-size columns so that the three horizontal gaps are equal
        outRect.left = spacing - (measuredWidth / 2 - itemSize - spacing) * (position % 2);
        // Positions 0 and 1 make up the first row and get 20dp on top; every other item gets 10dp.
        if (position < 2) {
            outRect.top = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
        } else {
            outRect.top = (int)(10 * Resources.getSystem().getDisplayMetrics().density);
        }
        // The check is true only for position size - 1. With 6 items, only position 5 gets the
        // 20dp bottom margin.
        if (position > list.size() - 2) {
            outRect.bottom = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
        } else {
            outRect.bottom = (int)(10 * Resources.getSystem().getDisplayMetrics().density);
        }
    }
}
