/*
 * Bundles the state one auto-scroll run works on. It holds the list, the view the run acts for, a
 * ScrollAnimator whose velocity sets the direction, and three flags for the per-frame runner.
 */
package unnamed;

import android.widget.ListView;

/**
 * Scrolls a popup's list while a finger rests near its edge (UpdateRunnable kind 4 runs each frame): the list,
 * the view its touch events go to, the scroll ramp, and whether a run is going on.
 */
public final class ListAutoScroller {
    public final ListView listView;
    public final PopupContentView targetView;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView, PopupContentView targetView) {
        this.listView = listView;
        this.targetView = targetView;
    }

    /** True while the ramp points somewhere and the list can still scroll that way. */
    public boolean shouldAnimate() {
        // The sign of the velocity picks the direction: -2.5 gives -1, which asks whether the list
        // can still scroll up. A velocity of 0 returns false at once without asking the list.
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
