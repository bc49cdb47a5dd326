/*
 * Keeps the nested RecyclerView of one icon pack row, found once when the holder is built so
 * binding needs no further lookups.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** A row of MultiViewAdapter holding the icon pack pages (icon_pack_pages_view). */
public final class IconPackPagesViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView pages;

    public IconPackPagesViewHolder(View view) {
        super(view);
        pages = view.findViewById(R.id.icon_pack_page_container);
    }
}
