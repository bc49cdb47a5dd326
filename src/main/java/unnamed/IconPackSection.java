/*
 * Builds the icon pack section's view, keeps its tab strip and pager in step, then asks the shared
 * IconPackManager for the options. The pager's adapter is handed this controller, so it reads the
 * same lists that the loaded options fill. Tabs drive pages and pages drive tabs, and each side
 * skips a change it already shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.iconpack.IconPack2Option;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The icon pack section (icon_pack_section_view): one tab per title of the loaded icon pack
 * options, each tab a page of option grids (PathListAdapter 1). The pack chosen is in options,
 * which the host applies; the options arrive through TypedDelegate.onOptionsLoaded.
 */
public final class IconPackSection implements SectionController {
    public final IconBackUpdater updater;
    public final WallpaperColorViewModel colorViewModel;
    public final ThemeSettingsViewModel settingsViewModel;
    public Context context;
    /** The chosen pack, for the host to apply. */
    public final ArrayList<IconPack2Option> options = new ArrayList<>();
    public final ArrayList tabTitles = new ArrayList();
    public final HashMap optionsByTitle = new HashMap();
    /** The tab titles and their option groups, as the pages adapter reads them. */
    public final ArrayList sectionKeys = tabTitles;
    public final HashMap itemsByKey = optionsByTitle;
    public IconPackOption appliedOption;
    public IconPackOption selectedOption;
    public PathListAdapter adapter;
    public SeparatedTabLayout tabLayout;
    public ViewPager2 viewPager;

    public IconPackSection(IconBackUpdater updater, WallpaperColorViewModel colorViewModel, ThemeSettingsViewModel settingsViewModel) {
        this.updater = updater;
        this.colorViewModel = colorViewModel;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public SectionView createSectionView(Context context) {
        // The context is kept in a field for use after this method returns; the layout is inflated
        // with no parent, so its root gets no parent layout params.
        this.context = context;
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.icon_pack_section_view, null);
        tabLayout = view.findViewById(R.id.icon_pack_tabs);
        viewPager = view.findViewById(R.id.icon_pack_pager);
        adapter = new PathListAdapter(this, 1);
        viewPager.setAdapter(adapter);
        // Tabs and pages follow each other.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Before any tabs exist getTabAt returns null; when the page change came from a
                // tab tap, that tab is already selected and is left alone.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        });
        // The options come back through the TypedDelegate built around this section, not as a
        // return value; nothing here waits for them.
        IconPackManager.getInstance(context).loadOptions(new TypedDelegate(this, 0));
        return view;
    }
}
