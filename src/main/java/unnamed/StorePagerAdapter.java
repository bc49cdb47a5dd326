/*
 * A three-page ViewPager2 adapter. Position 0 is a ThemeStoreFragment, and positions 1 and 2 are
 * StoreTabFragments. Each page gets the arguments the host set for it merged in before it is
 * returned.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

/**
 * The store host's three pages: THEME (ThemeStoreFragment), WALLPAPER (the local wallpapers) and
 * MINE (the downloaded themes), each given the arguments the host set for it.
 */
public final class StorePagerAdapter extends FragmentStateAdapter {
    public Bundle themeArgs;
    public Bundle wallpaperArgs;
    public Bundle mineArgs;

    public StorePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment page = position == 0 ? new ThemeStoreFragment() : StoreTabFragment.create(position);
        // Any position above 1 falls to mineArgs; getItemCount keeps positions at 2 at most.
        Bundle args = position == 0 ? themeArgs : position == 1 ? wallpaperArgs : mineArgs;
        if (args != null) {
            // The merge keeps store_page, which StoreTabFragment.create set, unless the host's
            // bundle holds the same key, in which case the host's value wins.
            Bundle all = page.getArguments() != null ? page.getArguments() : new Bundle();
            all.putAll(args);
            page.setArguments(all);
        }
        return page;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
