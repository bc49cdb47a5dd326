/*
 * Backs a RecyclerView with items held in a ListDiffer. submitList copies the given list and
 * computes a DiffUtil diff on the calling thread between the differ's current read-only list and
 * the copy, using the item callback. It then swaps the differ's lists, bumps its generation and
 * dispatches the row changes through an AdapterListUpdateCallback bound to this adapter.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list held in a ListDiffer: a submitted list replaces it, and only
 * the rows that the item callback finds changed are updated.
 */
public abstract class DiffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DiffUtil.ItemCallback diffCallback;
    public final ListDiffer differ;

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback, int flags) {
        this.diffCallback = diffCallback;
        this.differ = new ListDiffer(new AdapterListUpdateCallback(this));
    }

    @Override
    public int getItemCount() {
        return differ.readOnlyItems.size();
    }

    public void submitList(List list) {
        List oldItems = differ.readOnlyItems;
        // Copying means later changes to the caller's list do not reach the adapter.
        List newItems = new ArrayList(list);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        // The lists are swapped before dispatch, so getItemCount already returns the new size when
        // the row notifications arrive.
        differ.maxGeneration++;
        differ.items = newItems;
        differ.readOnlyItems = Collections.unmodifiableList(newItems);
        diff.dispatchUpdatesTo(differ.updateCallback);
        // onItemsChanged runs last, after the adapter has been told of every change.
        differ.onItemsChanged();
    }
}
