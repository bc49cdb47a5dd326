/*
 * Builds the themed-icon switch card. Its starting state comes from LoadState's enabled check for
 * the context, and each toggle writes the launcher preference directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.oreo.R;

/**
 * In wallpaper-adaptive mode: whether icons take the wallpaper's colours (the themed-icon setting
 * in the launcher's preferences, "themepicker_themed_icon_enabled").
 */
public final class IconColorSection implements SectionController {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final WallpaperColorViewModel colorViewModel;
    public final ThemeSettingsViewModel settingsViewModel;

    public IconColorSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, WallpaperColorViewModel colorViewModel, ThemeSettingsViewModel settingsViewModel) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.colorViewModel = colorViewModel;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public SectionView createSectionView(Context context) {
        // Inflated with no parent, so the layout's root is not attached to any container; the
        // caller attaches the returned view.
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.icon_color_section_view, null);
        CompoundButton toggle = view.findViewById(R.id.icon_color_themed_switch);
        // The switch reads the stored value only when the view is created; changes made elsewhere
        // later are not pushed into it.
        toggle.setChecked(LoadState.getInstance().forContext(context).isEnabled());
        // SharedPreferences apply() writes to disk asynchronously, but reads in the same process
        // see the new value at once from memory.
        toggle.setOnCheckedChangeListener((button, checked) -> LoadState.getPrefs(context).edit()
                .putBoolean("themepicker_themed_icon_enabled", checked).apply());
        return view;
    }
}
