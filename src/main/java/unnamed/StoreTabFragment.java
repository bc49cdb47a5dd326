/*
 * Builds the view for the page number that create stored: page 1 gives a MineWallpaperView, and
 * any other number gives a MineThemeView. loadData and onDestroyView both use tabView, so
 * createTabView must have run before either of them.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.MineWallpaperView;

/** The store host's WALLPAPER (page 1: MineWallpaperView) and MINE (page 2: MineThemeView) pages. */
public final class StoreTabFragment extends TabPageFragment {
    public TabView tabView;

    public static StoreTabFragment create(int page) {
        StoreTabFragment fragment = new StoreTabFragment();
        Bundle args = new Bundle();
        args.putInt("store_page", page);
        fragment.setArguments(args);
        return fragment;
    }

    /** Reloads the store host's WALLPAPER page, once made: ListCallback, when a picked photo is kept. */
    public static void updateWallpaperPage(FragmentActivity host) {
        // FragmentStateAdapter tags each fragment "f" plus its item id, which defaults to the
        // position. StorePagerAdapter keeps that default, so "f1" is page 1.
        Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("f1");
        // Nothing happens if page 1 was never made or its view does not exist yet.
        if (fragment instanceof StoreTabFragment && ((StoreTabFragment) fragment).tabView != null) {
            ((StoreTabFragment) fragment).tabView.update();
        }
    }

    @Override
    public TabView createTabView() {
        tabView = requireArguments().getInt("store_page") == 1
                ? new MineWallpaperView(getContext(), null, 0)
                : new MineThemeView(getContext(), null, 0);
        return tabView;
    }

    @Override
    public void loadData() {
        tabView.onCreate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabView.onDestroy();
    }
}
