/*
 * Pager callback that dims every child of the indicator group except the one at the selected
 * position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/** Highlights the indicator dot of the selected page of a section's pager; the other dots are dimmed. */
public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final ViewGroup indicator;
    public final int kind;

    public PageIndicatorListener(ViewGroup indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Children are matched to pages by index; a position beyond the child count leaves
            // every dot at 0.3 alpha.
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
