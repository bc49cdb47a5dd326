package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of colour options in the picker: the colour applied to it, and its adapter, redrawn when it changes. */
public final class ColorOption2 {
    public final RecyclerView.Adapter adapter;
    public int appliedColor;

    public ColorOption2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void apply(int color) {
        appliedColor = color;
        adapter.notifyDataSetChanged();
    }
}
