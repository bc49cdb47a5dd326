/*
 * Shows theme preview images as full-size pages. The constructor picks the list of URLs once.
 * Binding sizes each page from itemWidth and itemHeight, which are set from outside, and loads the
 * page's URL with Glide into the ImageView made by onCreateViewHolder.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme detail's preview pages: the tall previews, else the plain ones, the first dropped when
 * there are two or more (as the detail screen's top picture list).
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.PreviewHolder> {
    public final ThemeDownloadActivity activity;
    public final List<String> previews;
    /** Each page's size once the list is measured (PreDrawListener); 0 fills the list. */
    public int itemWidth;
    public int itemHeight;

    public ThemeAdapter(ThemeDownloadActivity activity, ThemeData themeData) {
        this.activity = activity;
        // Copies the chosen list, so removing the first entry leaves the ThemeData lists
        // untouched.
        previews = new ArrayList<>(themeData.detailPreviewUrls.isEmpty() ? themeData.previewUrls : themeData.detailPreviewUrls);
        // Example: three URLs become the last two, while a single URL is kept. The list is empty
        // only when both sources are.
        if (previews.size() >= 2) {
            previews.remove(0);
        }
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PreviewHolder(image);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Applied on every bind, so a recycled view picks up a size set after it was created.
        params.width = itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(params);
        // Glide tied to the activity follows its lifecycle, and loading into a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(activity).load(previews.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return previews.size();
    }

    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public PreviewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
