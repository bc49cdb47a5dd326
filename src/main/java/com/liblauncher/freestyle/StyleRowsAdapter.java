/*
 * Shows a list of FreeStyleItemBean as plain text rows in a RecyclerView and reports each tap
 * through the onChoose callback. The list is held by reference, not copied, so a caller that
 * changes it must notify the adapter itself.
 */
package com.liblauncher.freestyle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import java.util.List;
import java.util.function.BiConsumer;

/** The free-style screens' style list: one text row per style; a tap hands its position and style on. */
final class StyleRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FreeStyleItemBean> styleItems;
    private final BiConsumer<Integer, FreeStyleItemBean> onChoose;

    StyleRowsAdapter(List<FreeStyleItemBean> styleItems, BiConsumer<Integer, FreeStyleItemBean> onChoose) {
        this.styleItems = styleItems;
        this.onChoose = onChoose;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // The padding is in raw pixels, 32 on each side, whatever the screen density.
        row.setPadding(32, 32, 32, 32);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeStyleItemBean item = styleItems.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        // The position is read at tap time, not at bind time, so it follows moves; the item is the
        // one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> onChoose.accept(holder.getBindingAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return styleItems.size();
    }
}
