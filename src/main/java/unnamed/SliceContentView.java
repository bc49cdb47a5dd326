/*
 * Shows a slice's rows inside a SliceView as a RecyclerView list driven by a SliceAdapter. A
 * full-size overlay view on top carries the theme's selectable-item background. Settings from the
 * parent arrive through the overridden setters, which copy them into the adapter and notify a
 * header or full data change. refresh turns sliceController into the adapter's item list and
 * decides whether the list may over-scroll. reset empties everything when there is no valid
 * content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.widget.ListContent;
import androidx.slice.widget.RowStyle;
import androidx.slice.widget.SliceAdapter;
import androidx.slice.widget.SliceChildView;
import androidx.slice.widget.SliceStyle;
import androidx.slice.widget.SliceView;
import androidx.slice.widget.SliceViewPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SliceContentView extends SliceChildView {
    public SliceView sliceView;
    public final SliceAdapter adapter;
    /**
     * Rows shown by the adapter, possibly a subList view of sliceController's items without the
     * header.
     */
    public List items = new ArrayList();
    public final int[] location = new int[2];
    public ListContent sliceController;
    public final View scrim;
    /**
     * Total list height from the style, compared with the measured height to decide scrolling.
     */
    public int scrollRange = 0;
    public final RecyclerView recyclerView;

    public SliceContentView(Context context) {
        super(context);
        this.recyclerView = new RecyclerView(getContext());
        getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        this.adapter = new SliceAdapter(context);
        this.recyclerView.setAdapter(adapter);
        addView(this.recyclerView);

        View view = new View(getContext());
        this.scrim = view;
        // Resolves the theme's selectableItemBackground drawable for the overlay.
        view.setBackground(getContext().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground}).getDrawable(0));
        // Added after the RecyclerView, so it is drawn above the rows.
        addView(view);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // -1 is MATCH_PARENT, so the overlay covers the whole view.
        layoutParams.width = -1;
        layoutParams.height = -1;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void setAllowTwoLines(boolean allowTwoLines) {
        SliceAdapter adapter;
        adapter = this.adapter;
        adapter.allowTwoLines = allowTwoLines;
        adapter.notifyHeaderChanged();
    }

    @Override
    public final void setInsets(int start, int top, int end, int bottom) {
        SliceAdapter sliceAdapter;
        super.setInsets(start, top, end, bottom);
        sliceAdapter = this.adapter;
        sliceAdapter.insetStart = start;
        sliceAdapter.insetTop = top;
        sliceAdapter.insetEnd = end;
        sliceAdapter.insetBottom = bottom;
    }

    @Override
    public final void setLastUpdated(long lastUpdated) {
        this.mLastUpdated = lastUpdated;
        SliceAdapter sliceAdapter = this.adapter;
        // Only a changed value triggers a header rebind.
        if (sliceAdapter.lastUpdated != lastUpdated) {
            sliceAdapter.lastUpdated = lastUpdated;
            sliceAdapter.notifyHeaderChanged();
        }
    }

    @Override
    public final void setLoadingActions(Set loadingActions) {
        SliceAdapter sliceAdapter = this.adapter;
        // A null set empties the adapter's current set instead of replacing it.
        if (loadingActions != null) {
            sliceAdapter.loadingActions = loadingActions;
        } else {
            sliceAdapter.loadingActions.clear();
        }
        sliceAdapter.notifyDataSetChanged();
    }

    public final void reset() {
        // Returns the view to its empty state; refresh calls this when there is no valid content.
        this.scrollRange = 0;
        this.items.clear();
        adapter.setSliceItems(null);
        this.sliceController = null;
    }

    @Override
    public final void setPolicy(SliceViewPolicy sliceSetting) {
        this.mViewPolicy = sliceSetting;
        adapter.policy = sliceSetting;
        // Gives the policy a back-reference to this view.
        sliceSetting.host = this;
    }

    @Override
    public final void setShowLastUpdated(boolean showLastUpdated) {
        SliceAdapter adapter;
        this.mShowLastUpdated = showLastUpdated;
        adapter = this.adapter;
        if (adapter.showLastUpdated != showLastUpdated) {
            adapter.showLastUpdated = showLastUpdated;
            adapter.notifyHeaderChanged();
        }
    }

    @Override
    public final void setSliceActions(List actions) {
        SliceAdapter sliceAdapter = this.adapter;
        sliceAdapter.sliceActions = actions;
        sliceAdapter.notifyHeaderChanged();
    }

    @Override
    public final void setStyle(SliceStyle sliceSpec, RowStyle sliceSettings) {
        this.mSliceStyle = sliceSpec;
        this.mRowStyle = sliceSettings;
        SliceAdapter sliceAdapter = this.adapter;
        sliceAdapter.style = sliceSpec;
        sliceAdapter.notifyDataSetChanged();
        // Turning animations off removes the RecyclerView's item animator.
        if (sliceSettings.disableAnimations) {
            this.recyclerView.setItemAnimator(null);
        }
    }

    @Override
    public final void setTint(int mode) {
        this.mTintColor = mode;
        getMeasuredHeight();
        // Stores the tint and rebuilds the list through refresh.
        refresh();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must be a SliceView or this cast throws ClassCastException; the adapter keeps
        // both the parent and this view.
        SliceView parent = (SliceView) getParent();
        this.sliceView = parent;
        SliceAdapter adapter = this.adapter;
        adapter.parent = parent;
        adapter.templateView = this;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getSize(heightMeasureSpec);
        this.mViewPolicy.getClass();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void refresh() {
        ListContent sliceController;
        sliceController = this.sliceController;
        // Missing content, or content that reports itself invalid, clears the list instead of
        // showing stale rows.
        if (sliceController == null || !sliceController.isValid()) {
            reset();
            return;
        }
        ListContent sliceController2 = this.sliceController;
        final SliceStyle sliceSpec = this.mSliceStyle;
        final SliceViewPolicy sliceSetting = this.mViewPolicy;
        // These getClass calls only force a NullPointerException if the content, policy or style
        // is missing.
        sliceController2.getClass();
        sliceSetting.getClass();
        sliceSpec.getClass();
        List allItems = sliceController2.sliceItems;
        List sliceItems = allItems;
        // Leave out the header row when the style shows it separately
        if (allItems.size() > 0 && sliceSpec.hasHeader(sliceItems)) {
            sliceItems = allItems.subList(1, allItems.size());
        }
        this.items = sliceItems;
        int listHeight = this.mSliceStyle.getListHeight(sliceItems, this.mViewPolicy);
        this.scrollRange = listHeight;
        List currentItems = this.items;
        this.mViewPolicy.getClass();
        SliceAdapter adapter = this.adapter;
        adapter.setSliceItems(currentItems);
        // Example: scrollRange 600 with measured height 400 allows over-scroll effects; 300
        // against 400 turns them off.
        boolean scrollable = scrollRange > getMeasuredHeight();
        this.mViewPolicy.getClass();
        recyclerView.setOverScrollMode(!scrollable ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

}
