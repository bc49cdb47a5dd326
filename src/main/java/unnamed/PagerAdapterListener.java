/*
 * Fragment pager adapter whose pages are the fragments held in the activity's tabFlow list, read
 * afresh on each call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galnerel.edit.studio.MainActivity;

import java.util.List;

/**
 * The editor's pages (Logo, Background, Global), in the order of the activity's tab list.
 */
public final class PagerAdapterListener extends FragmentStateAdapter {
    public final MainActivity activity;

    public PagerAdapterListener(MainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager, activity.getLifecycle());
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count follows tabFlow's current value, which must be a List.
        return ((List) activity.tabFlow.getValue()).size();
    }

    /** The page at position, its option taps heard by an OptionPresenter for that tab. */
    @Override
    public Fragment createFragment(int position) {
        IconDecorationFragment page = (IconDecorationFragment) ((List) activity.tabFlow.getValue()).get(position);
        // Each creation gives the fragment a new OptionPresenter bound to the activity, the
        // fragment and its position.
        page.presenter = new OptionPresenter(activity, page, position);
        return page;
    }
}
