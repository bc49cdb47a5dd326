/*
 * Tab listener that moves the activity's view pager to match the selected tab. A selected tab's
 * tag is compared with the activity's logo, background and global tab names, which choose pages 0,
 * 1 and 2. A tag that matches none of them leaves the page unchanged.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.galnerel.edit.studio.MainActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
	public final MainActivity activity;

	public TabSelectionListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
		tab.getClass();
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		tab.getClass();
		// The string made from the tab text is discarded; only the tag decides the page.
		Objects.toString(tab.getText());
		Object label = tab.getTag();

		if (Intrinsics.areEqual(label, activity.logoTabName)) {
			activity.getBinding().viewPager.setCurrentItem(0);
		} else if (Intrinsics.areEqual(label, activity.backgroundTabName)) {
			activity.getBinding().viewPager.setCurrentItem(1);
		} else if (Intrinsics.areEqual(label, activity.globalTabName)) {
			activity.getBinding().viewPager.setCurrentItem(2);
		}
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
		tab.getClass();
	}
}
