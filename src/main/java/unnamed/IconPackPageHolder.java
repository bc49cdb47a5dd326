/*
 * Holds one page's views; both fields start null and are set after construction by whoever binds
 * the page.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/** One tab page of the icon pack section (icon_pack_pages_view): its option grid and page dots. */
public final class IconPackPageHolder extends RecyclerView.ViewHolder {
    public RecyclerView pageContainer;
    public PageIndicator pageIndicator;

    public IconPackPageHolder(View view) {
        super(view);
    }
}
