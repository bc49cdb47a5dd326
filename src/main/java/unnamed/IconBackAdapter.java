/*
 * The pager's items are pages, not options. getItemCount rounds the option count up to whole
 * pages, and each bind fills a four-column GridLayout with that page's slice of
 * controller.options. The selection lives in controller.selectedOptions, which the check listeners
 * edit directly. A posted rebind then brings the view up to date, and
 * IconBackSectionController.applySelection brings the launcher up to date.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The pages of the icon back pager: itemsPerPage options each, four to a row. A tap chooses the
 * option (with a limit of one it replaces the choice, else it is added up to the limit or removed)
 * and hands the choice to the updater for the launcher's preview.
 */
public final class IconBackAdapter extends RecyclerView.Adapter {
    public final IconBackSectionController controller;

    public IconBackAdapter(IconBackSectionController controller) {
        this.controller = controller;
    }

    @Override
    public int getItemCount() {
        int perPage = controller.itemsPerPage;
        // Rounds up: 10 options at 8 per page make 2 pages, and no options make 0.
        return (controller.options.size() + perPage - 1) / perPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridLayout page = new GridLayout(parent.getContext());
        page.setColumnCount(4);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridLayout page = (GridLayout) holder.itemView;
        // A recycled page may still hold another page's cells, so they are rebuilt on every bind.
        page.removeAllViews();
        ArrayList options = controller.options;
        ArrayList selected = controller.selectedOptions;
        // The last page may be short: with 10 options and 8 per page, page 1 covers only 8 and 9.
        int end = Math.min(options.size(), (position + 1) * controller.itemsPerPage);
        for (int i = position * controller.itemsPerPage; i < end; i++) {
            IconBackOption option = (IconBackOption) options.get(i);
            CheckBox cell = new CheckBox(page.getContext());
            cell.setId(R.id.icon_back_option);
            cell.setText(option.backTitle);
            // The checked state is set before the listener is attached, so restoring it does not
            // count as a tap.
            cell.setChecked(selected.contains(option));
            cell.setOnCheckedChangeListener((button, checked) -> {
                // The limit is read from resources on every tap.
                int max = page.getResources().getInteger(R.integer.icon_back_max_count);
                if (!checked) {
                    selected.remove(option);
                } else if (max == 1) {
                    selected.clear();
                    selected.add(option);
                } else if (selected.size() < max) {
                    selected.add(option);
                }
                // The rebind also unchecks a tap past the limit.
                page.post(this::notifyDataSetChanged);
                // Runs at once, ahead of the posted rebind.
                IconBackSectionController.applySelection(controller);
            });
            page.addView(cell);
        }
    }
}
