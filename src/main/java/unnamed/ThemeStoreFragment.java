/*
 * Shows a two-page theme store tab. onCreate gets the view model and sets the static screen flags.
 * The first onResume inflates the layout and wires the latest and category pages to the pager and
 * tab strip. loadData observes the refresh event and launches a coroutine that fetches the theme
 * config for the stored version. The pager, the tab colours and the sort button stay in step
 * through onPageSelected and selectTab. needsRefresh makes the next onResume update both pages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeCategoryView;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemeTab;

import java.util.ArrayList;

public class ThemeStoreFragment extends TabPageFragment implements ViewPager.OnPageChangeListener {

    public ImageView sortButton;
    public ThemeTab tabs;
    public ViewPager pager;
    /**
     * Pages in pager order: latest at index 0 and categories at index 1; the pager adapter is
     * built from this list.
     */
    public final ArrayList tabViews = new ArrayList();
    /**
     * Index of the selected page; selectTab moves the pager only when the new index differs from
     * this one.
     */
    public int currentPage;


    public ThemeViewModel viewModel;
    public ThemeLatestView latestView;
    public ThemeCategoryView categoryView;
    /**
     * Static, so the value comes from whichever instance last ran onCreate.
     */
    public static boolean smallScreen;
    public static boolean isWinnerLauncher;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        getContext();
        Resources resources = getResources();
        // A width below 360 dp counts as small. For example, 1080 px at density 3 gives exactly
        // 360 dp, which is not small.
        smallScreen = (resources.getDisplayMetrics().widthPixels / resources.getDisplayMetrics().density < 360.0f);
        isWinnerLauncher = "com.winner.launcher".equals(getContext().getPackageName());
    }


    @Override
    public final TabView createTabView() {
        return new ThemeStoreTabView(getContext(), 0);
    }

    /**
     * When true, the next onResume updates both page views and then clears the flag.
     */
    public boolean needsRefresh;
    /**
     * Guards the one-time setup in onResume. It is set even when container is null and nothing is
     * inflated, so setup is not retried.
     */
    public boolean initialized = false;
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.initialized) {
            Context context = getContext();
            ThemeEnvironment.init(context);
            this.latestView = new ThemeLatestView(getContext(), null);
            this.latestView.onCreate();
            this.categoryView = new ThemeCategoryView(getContext(), null, 0);
            this.categoryView.onCreate();
            // With attachToRoot true, inflate returns container itself, so later lookups through
            // container see the inflated views.
            View vInflate = container != null ? LayoutInflater.from(getContext()).inflate(R.layout.theme_tab_activity, container, true) : null;
            if (vInflate != null) {
                this.tabs = (ThemeTab) vInflate.findViewById(R.id.indicator_layout);
                this.pager = (ViewPager) vInflate.findViewById(R.id.viewpage);
                this.sortButton = vInflate.findViewById(R.id.theme_sort);
                this.tabViews.add(this.latestView);
                // Each tab is added right after its page, so a tab's index matches its page's
                // index in tabViews.
                this.tabs.addTab(0, getString(R.string.theme_latest_tab_name), new ListCallback(this, 9));
                this.tabViews.add(this.categoryView);
                this.tabs.addTab(1, getString(R.string.theme_categories_tab_name), new ListCallback(this, 14));
                this.currentPage = 0;
                this.pager.setAdapter(new ViewListPagerAdapter(this.tabViews));
                this.pager.setCurrentItem(this.currentPage);
                this.tabs.updateTextColors(this.currentPage);
                ViewPager viewPager = this.pager;
                // The pager reports page changes to this fragment through the set listener and to
                // the tab strip through the added one.
                viewPager.setOnPageChangeListener(this);
                viewPager.addOnPageChangeListener(this.tabs);
                this.tabs.showIndicator = true;
                // Moves the indicator under the tab at the strip's selectedIndex.
                this.tabs.moveIndicator(this.tabs.getChildAt(this.tabs.selectedIndex));


                this.sortButton.setOnClickListener(new ActionClickListener(this, 8));
                // The new-themes entry: the config's themes, with the tag filter.
                vInflate.findViewById(R.id.theme_new).setOnClickListener(
                        v -> startActivity(new Intent(getContext(), NewThemeTabActivity.class)));
                // The spinner and test-mode switch are found in the inflated layout and both
                // hidden with View.GONE.
                Spinner spinner = (Spinner) container.findViewById(R.id.spinner);
                SwitchMaterial test_mode_switch = (SwitchMaterial) container.findViewById(R.id.test_mode_switch);
                spinner.setVisibility(8);
                test_mode_switch.setVisibility(8);
            }
            this.initialized = true;
        }
        if (this.needsRefresh) {
            if (this.latestView != null) {
                this.latestView.update();
            }
            if (this.categoryView != null) {
                this.categoryView.update();
            }
            this.needsRefresh = false;
        }


    }




    @Override
    public final void loadData() {
        // The refresh observer is tied to the view lifecycle, so it stops when the fragment's view
        // is destroyed.
        ThemeEvents.refreshEvent.observe(getViewLifecycleOwner(), new EventObserver(this, 5));

        try {
            Context context = this.getContext();

            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String pref_extra_theme_version = "extra_theme_version";
            // The stored theme config version, 0 when none is saved, is passed to the fetch.
            int version = defaultSharedPreferences.getInt(pref_extra_theme_version, 0);
            ThemeViewModel viewModel = this.viewModel;

            Context context2 = this.getContext();
            // The getClass calls are null checks on the view model and context before the
            // coroutine launches.
            viewModel.getClass();
            context2.getClass();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchThemeConfig(viewModel, context2, version, null));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.selectTab(i);
    }

    /**
     * The pager and tab colours change only when the page differs and the pager exists. Sort
     * button visibility is applied even for the current page.
     */
    public final void selectTab(int i) {
        if (this.currentPage != i) {
            if (this.pager != null) {
                this.currentPage = i;
                this.pager.setCurrentItem(this.currentPage);
                this.tabs.updateTextColors(this.currentPage);
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the sort button shows on the latest page and hides
        // on the categories page.
        if (i == 0 && this.latestView != null) {
            this.sortButton.setVisibility(0);
        }
        if (i == 1 && this.categoryView != null) {
            this.sortButton.setVisibility(8);
        }
    }
}
