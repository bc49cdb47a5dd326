/*
 * Splits the controller's shape options into pages. Each page is a RecyclerView grid, built once
 * per holder, with its own IconShapeGridAdapter. On bind, that adapter is told which page index to
 * show and is then fully refreshed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The pages of the icon shape pager: each page is a grid of gridColumns x displayRows shapes. */
public final class PreviewPagerAdapter extends RecyclerView.Adapter {
    public final IconShapeSectionController controller;
    public final Context context;
    public final int kind;

    public PreviewPagerAdapter(IconShapeSectionController controller, Context context, int kind) {
        this.controller = controller;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        int perPage = controller.gridColumns * controller.displayRows;
        // This is ceiling division: with 4 columns and 2 rows (8 per page), 17 shapes give (17 +
        // 7) / 8 = 3 pages, and 0 shapes give 0 pages. gridColumns and displayRows must both be
        // above 0.
        return (controller.shapeOptions.size() + perPage - 1) / perPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The column count is read only when a page is created, so a later change to gridColumns
        // reaches new pages only.
        page.setLayoutManager(new GridLayoutManager(context, controller.gridColumns));
        // Every page has its own grid adapter, all over the same controller.
        page.setAdapter(new IconShapeGridAdapter(controller, context));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconShapeGridAdapter adapter = (IconShapeGridAdapter) ((RecyclerView) holder.itemView).getAdapter();
        // A recycled page may come back for another position, so the page index is set and the
        // grid rebound on every bind.
        adapter.page = position;
        adapter.notifyDataSetChanged();
    }
}
