/*
 * Tracks a RecyclerView item being dragged and reorders it when its centre passes over another
 * row. moveIfNecessary reads the dragged view's current bounds, finds the child under its centre
 * point and lets the ItemTouchHelper callback refuse or perform the move. The other fields hold
 * the drag's start point and offset, and scrollRunnable is built once per helper.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item dragged in a list (ItemTouchHelper keeps this state package-private): where it started,
 * how far it moved, and SwitchTask 19, which scrolls the list while the item is held past an edge.
 */
public final class ItemDragHelper {
    public final RecyclerView recyclerView;
    public final ItemTouchHelper.Callback callback;
    public final Runnable scrollRunnable = new SwitchTask(this, 19);
    public RecyclerView.ViewHolder selected;
    public float selectedStartX;
    public float selectedStartY;
    public float dx;
    public float dy;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;

    public ItemDragHelper(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** Moves the held item to the position of the item now under its centre, if the callback agrees. */
    public void moveIfNecessary(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The centre in the parent's coordinates: for example, a view at left 100 with width 200
        // gives x 200, so the target is whatever row lies under that point.
        View under = recyclerView.findChildViewUnder(view.getLeft() + view.getWidth() / 2f, view.getTop() + view.getHeight() / 2f);
        // findChildViewUnder can return the dragged view itself, so that case, like an empty spot,
        // means there is no target.
        if (under == null || under == view) {
            return;
        }
        RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(under);
        // Equal adapter positions mean the target already holds this slot. onMove runs only after
        // that check and must return true before onMoved is told; onMoved gets both positions and
        // the view's current left and top.
        if (target.getAdapterPosition() != holder.getAdapterPosition() && callback.onMove(recyclerView, holder, target)) {
            callback.onMoved(recyclerView, holder, holder.getAdapterPosition(), target, target.getAdapterPosition(), view.getLeft(), view.getTop());
        }
    }
}
