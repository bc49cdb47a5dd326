/*
 * Builds the picker's top wallpaper card and keeps it up to date. createSectionView inflates the
 * card and shows the system wallpaper; for a bitmap wallpaper it also derives the colours and
 * publishes them to the colour view model. showWallpaper later swaps in a chosen image with Glide,
 * and onOffsetChanged turns the app bar's collapse into the scrim's alpha. Both of those do
 * nothing until createSectionView has run, since they check the views it sets.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.oreo.R;

/**
 * The home preview card at the top of the picker: the current wallpaper (or the one being
 * previewed) with its colours, shared through the colour view model. The top scrim fades in as the
 * app bar collapses.
 */
public final class WallpaperHeaderSection implements SectionController, AppBarLayout.OnOffsetChangedListener {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final WallpaperColorViewModel colorViewModel;
    public final ThemeSettingsViewModel settingsViewModel;
    public WallpaperSectionView sectionView;
    public ImageView wallpaperView;
    public WallpaperColorWrap wallpaperColors;

    public WallpaperHeaderSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, WallpaperColorViewModel colorViewModel, ThemeSettingsViewModel settingsViewModel) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.colorViewModel = colorViewModel;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public SectionView createSectionView(Context context) {
        // The card is inflated with no parent, so the layout's root params do not apply until the
        // caller attaches the returned view.
        sectionView = (WallpaperSectionView) LayoutInflater.from(context).inflate(R.layout.wallpaper_section_view, null);
        wallpaperView = sectionView.findViewById(R.id.wallpaper_preview_image);
        Drawable current = WallpaperManager.getInstance(context).getDrawable();
        wallpaperView.setImageDrawable(current);
        // Only a bitmap wallpaper yields colours; any other drawable leaves wallpaperColors and
        // the view model unchanged.
        if (current instanceof BitmapDrawable) {
            updateColors(((BitmapDrawable) current).getBitmap());
        }
        return sectionView;
    }

    /** Shows a chosen wallpaper (a picked or downloaded image) in the card. */
    public void showWallpaper(WallpaperInfo info) {
        if (wallpaperView != null && info instanceof ImageWallpaperInfo) {
            // Only image wallpapers are loaded, and other WallpaperInfo types leave the card as it
            // was. The colours are not recomputed for the new image.
            Glide.with(wallpaperView).load(((ImageWallpaperInfo) info).uri).into(wallpaperView);
        }
    }

    private void updateColors(Bitmap bitmap) {
        if (bitmap != null) {
            wallpaperColors = WallpaperColorWrap.fromBitmap(bitmap);
            // setValue is LiveData's main-thread setter, so updateColors has to be called on the
            // main thread.
            colorViewModel.homeColors.setValue(wallpaperColors);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // A zero scroll range is skipped, because dividing by it would give an alpha of NaN or
        // infinity.
        if (sectionView != null && sectionView.topScrimOverlay != null && appBarLayout.getTotalScrollRange() > 0) {
            // verticalOffset runs from 0 down to minus the scroll range, so alpha goes from 0 to
            // 1; an offset of -150 in a range of 300 gives 0.5.
            sectionView.topScrimOverlay.setAlpha(-verticalOffset / (float) appBarLayout.getTotalScrollRange());
        }
    }
}
