/*
 * Supplies a section view that holds a four-column grid of recommended wallpapers drawn from
 * items. At construction items holds at most one entry, restored from preferences.
 * createSectionView creates the adapter. A tap on a thumbnail records selectedIndex and
 * selectedWallpaper, rebinds the whole grid so the dimming updates, and then forwards the choice
 * to the header through previewWallpaper. The selection lives only in these fields; nothing in
 * this class writes it back to preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The recommended-wallpaper row, four to a row. Slot 0 keeps the wallpaper last chosen from the
 * online gallery (kept in "wallpaper_recommend_selected"); a tap selects an entry and previews it in
 * the home card, and applying the picker then asks where to set it.
 */
public final class WallpaperRecommendSection implements SectionController {
    public final Context context;
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final WallpaperColorViewModel colorViewModel;
    public final ThemeSettingsViewModel settingsViewModel;
    public final WallpaperHeaderSection previewListener;
    /**
     * Raw list shared with the inner adapter, which casts each element to RecommendItem.
     */
    public final ArrayList items = new ArrayList();
    /**
     * -1 means nothing is selected, and in that case every thumbnail is drawn at full opacity.
     */
    public int selectedIndex = -1;
    /**
     * Null until createSectionView runs; each call to that method replaces it with a new adapter.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Stays null until the first tap.
     */
    public WallpaperInfo selectedWallpaper;

    public WallpaperRecommendSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, WallpaperColorViewModel colorViewModel, ThemeSettingsViewModel settingsViewModel, WallpaperHeaderSection header) {
        this.activity = activity;
        // The application context is used for reading preferences, while the activity itself is
        // kept in its own field.
        this.context = activity.getApplicationContext();
        this.lifecycleOwner = lifecycleOwner;
        this.colorViewModel = colorViewModel;
        this.settingsViewModel = settingsViewModel;
        this.previewListener = header;
        SharedPreferences prefs = context.getSharedPreferences("wallpaper_recommend_selected", 0);
        String thumb = prefs.getString("network_wallpaper_thumb", null);
        String download = prefs.getString("network_wallpaper_download", null);
        // A missing or empty download url leaves items empty, so the grid starts with no cells.
        // The thumbnail is not checked and may still be null.
        if (!TextUtils.isEmpty(download)) {
            items.add(new RecommendItem(thumb, 2, 0, download));
        }
    }

    @Override
    public SectionView createSectionView(Context context) {
        WallpaperRecommendSectionView view = (WallpaperRecommendSectionView) LayoutInflater.from(context).inflate(R.layout.wallpaper_recommend_section_view, null);
        RecyclerView list = view.findViewById(R.id.internal_wallpaper_rv);
        // Four spans per row, and each thumbnail takes one span.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        // The adapter is created only here, so it exists only after the section view has been
        // built.
        adapter = new ItemAdapter();
        list.setAdapter(adapter);
        return view;
    }

    /** Shows the wallpaper in the home card; it is set when the picker's changes are applied. */
    public void previewWallpaper(WallpaperInfo info) {
        // Without a header, a tap still updates the selection but shows no preview.
        if (previewListener != null) {
            previewListener.showWallpaper(info);
        }
    }

    /** Thumbnails; once one is selected the others are dimmed. */
    final class ItemAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getResources().getDimensionPixelSize(R.dimen.wallpaperThumbnailHeight)));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecommendItem item = (RecommendItem) items.get(position);
            ImageView image = (ImageView) holder.itemView;
            // Example: with selectedIndex 1, position 1 is drawn at alpha 1.0 and positions 0 and
            // 2 at 0.6.
            image.setAlpha(selectedIndex == -1 || position == selectedIndex ? 1f : 0.6f);
            // A non-zero resId is loaded as a resource; otherwise Glide loads the thumbnail url.
            Glide.with(image).load(item.resId != 0 ? item.resId : item.thumbUrl).into(image);
            image.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than the bound position, so the
                // index follows any shift in the adapter after binding.
                selectedIndex = holder.getBindingAdapterPosition();
                // A new info is built on every tap, from downloadUrl rather than from the
                // thumbnail url.
                selectedWallpaper = new NetworkWallpaperInfo(Uri.parse(item.downloadUrl));
                // Rebinds every cell so each alpha reflects the new selection before the preview
                // is shown.
                notifyDataSetChanged();
                previewWallpaper(selectedWallpaper);
            });
        }
    }
}
