/*
 * Maps the checked button of the tab radio group to a page of the host activity's view pager and
 * switches to that page.
 */
package unnamed;

import android.widget.RadioGroup;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;

/** The store host's bottom tabs: THEME, WALLPAPER and MINE show pages 0, 1 and 2. */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final KKStoreTabHostActivity activity;

    public TabCheckedListener(KKStoreTabHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the wallpaper or mine tab falls back to page 0, including -1, which
        // RadioGroup reports when the check is cleared.
        int page = checkedId == R.id.wallpaper_tab ? 1 : checkedId == R.id.mine_tab ? 2 : 0;
        // Passing false skips the smooth scroll, so the page changes at once.
        activity.viewPager.setCurrentItem(page, false);
    }
}
