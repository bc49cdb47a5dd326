/*
 * Builds a title-and-value card from the shared grid section layout and shows the stored icon pack
 * name. The value is read once, when the view is created, and falls back to "Default" when nothing
 * is stored. It is not refreshed when the pack changes later.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * With icon_pack_adapter: the icon pack colour adaptation card. It shows the applied icon pack
 * ("theme_icon_pack" in the launcher's preferences); the options chosen for it are applied by the
 * icon pack manager.
 */
public final class IconPackAdapterSection implements SectionController {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeSettingsViewModel settingsViewModel;
    public final WallpaperRecommendSection recommendSection;
    public final ArrayList selectedOptions = new ArrayList();

    public IconPackAdapterSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, ThemeSettingsViewModel settingsViewModel, WallpaperRecommendSection recommendSection) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.settingsViewModel = settingsViewModel;
        this.recommendSection = recommendSection;
    }

    @Override
    public SectionView createSectionView(Context context) {
        // Reuses the grid section layout, so only its title and value text views are set; it is
        // inflated with no parent for the caller to attach.
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.grid_section_view, null);
        ((TextView) view.findViewById(R.id.grid_section_title)).setText(R.string.icon_pack_adapter_title);
        ((TextView) view.findViewById(R.id.grid_section_value)).setText(LoadState.getPrefs(context).getString("theme_icon_pack", "Default"));
        return view;
    }
}
