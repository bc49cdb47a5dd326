/*
 * Each click inverts item.visible and repaints the holder's icon and title to match; the adapter
 * and kind are kept but not read here.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.welrovan.oreo.R;

/** Flips a card between shown and hidden and restyles its row in place, as MultiViewAdapter binds it. */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final CardItem item;
    public final CardViewHolder holder;
    public final int kind;

    public VisibilityToggleListener(MultiViewAdapter adapter, CardItem item, CardViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.visible = !item.visible;
        // The icon and colour follow the new value, so a hidden item that becomes visible gets
        // item_display and the darker grey #ff666666.
        holder.icon.setImageResource(item.visible ? R.drawable.item_display : R.drawable.item_hide);
        holder.title.setTextColor(Color.parseColor(item.visible ? "#ff666666" : "#ffcccccc"));
    }
}
