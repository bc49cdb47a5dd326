/*
 * Moves a ViewPager2 to the tab the user selects, holding the pager weakly so this listener does
 * not keep it reachable.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class WeakTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final WeakReference<ViewPager2> pagerRef;

    public WeakTabSelectedListener(ViewPager2 viewPager2) {
        this.pagerRef = new WeakReference<>(viewPager2);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 viewPager2 = (ViewPager2) this.pagerRef.get();
        // Does nothing once the pager is gone or already on that page; otherwise it scrolls there
        // smoothly.
        if (viewPager2 != null && viewPager2.getCurrentItem() != tab.getPosition()) {
            viewPager2.setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
