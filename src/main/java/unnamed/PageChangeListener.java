/*
 * Pager callback that keeps the activity's tab row in step with swipes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnerel.edit.studio.MainActivity;

/**
 * Selects the tab of the page that the editor's pager shows.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Pages and tabs must share order and count, since one position indexes both; the tab
        // layout is read from the binding on every call.
        TabLayout tabLayout = activity.getBinding().tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
