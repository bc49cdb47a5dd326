/*
 * Abstract per-axis edge scrolling: subclasses start an OverScroller backward or forward from a
 * start offset over a duration, clamp a position into a ScrollState, and test whether a distance
 * passes an edge. The base stores only the edge effect type, the view and one ScrollState.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

/**
 * How a swipe along one axis of a view scrolls back or forward at its edge (HorizontalEdgeBehavior
 * for the x axis); state is the ScrollState that clampScrollState fills in.
 */
public abstract class EdgeBehavior {
    public final int edgeEffectType;
    public final Object target;
    /**
     * state is typed Object, so callers cast it back to ScrollState.
     */
    public final Object state = new ScrollState();

    public EdgeBehavior(int edgeEffectType, View view) {
        this.edgeEffectType = edgeEffectType;
        this.target = view;
    }

    public abstract void startScrollBackward(OverScroller scroller, int start, int duration);

    public abstract void startScrollForward(OverScroller scroller, int start, int duration);

    public abstract ScrollState clampScrollState(int position, int maxPosition);

    public abstract boolean isPastEdge(float distance, int edge);

    /**
     * A clamped scroll position, the bound it was clamped to, and whether it sits at the edge.
     */
    public static final class ScrollState {
        public int position;
        public int maxPosition;
        public boolean atEdge;
    }
}
