/*
 * Lifts the app bar once its scroll offset reaches a threshold.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Lifts the app bar once it has scrolled past the threshold (a negative offset in pixels). */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int threshold;

    public AppBarOffsetListener(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Offsets get more negative as the bar scrolls away. With a threshold of -100, an offset of
     * -120 lifts the bar and -50 lowers it again.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarLayout.setLifted(verticalOffset <= threshold);
    }
}
