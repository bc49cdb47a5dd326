/*
 * Passes the binding's root to RecyclerView as the row's item view, and keeps the binding so the
 * adapter can reach the title and icon directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the icon editor's option grid, holding its binding. */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ListItemHolder(ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
