/*
 * Binds an option list to a recycler view through its own adapter of square text tiles. Each bind
 * reads three pieces of state: the items, the applied option and the selected options. Every
 * setter replaces its piece and calls notifyDataSetChanged, so all tiles are rebound. Taps go to
 * the registered OptionClickHandlers.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of options as tiles in a recycler view: the applied option is marked, the selected
 * ones are highlighted, and a click is handed to each of listeners.
 */
public final class PageIndicatorController extends OptionList {
    public final RecyclerView recyclerView;
    public final boolean useGrid;
    public final ArrayList<OptionClickHandler> listeners = new ArrayList<>();
    public Object appliedOption;
    public final ArrayList selectedOptions = new ArrayList();

    public PageIndicatorController(RecyclerView recyclerView, List options, boolean useGrid) {
        this.recyclerView = recyclerView;
        this.useGrid = useGrid;
        // The constructor copies the options, so later changes to the caller's list are not shown.
        this.items = new ArrayList(options);
        this.listAdapter = new TileAdapter();
        recyclerView.setAdapter(listAdapter);
    }

    public void setAppliedOption(Object option) {
        appliedOption = option;
        listAdapter.notifyDataSetChanged();
    }

    public void setSelectedOptions(List options) {
        selectedOptions.clear();
        selectedOptions.addAll(options);
        listAdapter.notifyDataSetChanged();
    }

    /** Shows the given page first (pages of the grid's width). */
    public void setInitialPage(int page) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int perPage = manager instanceof androidx.recyclerview.widget.GridLayoutManager
                ? ((androidx.recyclerview.widget.GridLayoutManager) manager).getSpanCount() : 1;
        // Example: a grid with span 4 and page 2 scrolls to item 8; with only 5 items it stops at
        // item 4, and an empty list asks for position 0.
        recyclerView.scrollToPosition(Math.min(page * perPage, Math.max(items.size() - 1, 0)));
    }

    /** Adds options after the ones shown. */
    public void addPages(List options) {
        // Builds a new list instead of adding to items, so the list that items held before is left
        // as it was.
        ArrayList all = new ArrayList(items);
        all.addAll(options);
        items = all;
        listAdapter.notifyDataSetChanged();
    }

    final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tile = new TextView(parent.getContext());
            int width = (int) parent.getResources().getDimension(R.dimen.option_tile_width);
            tile.setLayoutParams(new RecyclerView.LayoutParams(width, width));
            tile.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object option = items.get(position);
            TextView tile = (TextView) holder.itemView;
            tile.setText(String.valueOf(option));
            tile.setSelected(selectedOptions.contains(option));
            tile.setActivated(option.equals(appliedOption));
            // Selection wins over applied: a tile that is both gets the selected colour, and a
            // tile that is neither gets the zero-alpha colour.
            tile.setBackgroundColor(tile.isSelected() ? 0xFFC5CAE9 : tile.isActivated() ? 0xFFE0E0E0 : 0x00000000);
            tile.setOnClickListener(v -> {
                // Dispatches over a copy of listeners, so a handler may add or remove handlers
                // during the call; every item must be an OptionItem, or the cast throws on tap.
                for (OptionClickHandler listener : new ArrayList<>(listeners)) {
                    listener.onOptionClick((OptionItem) option);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
