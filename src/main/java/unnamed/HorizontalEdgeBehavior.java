/*
 * Horizontal edge behavior. It starts OverScroller scrolls along x only, and it clamps a scroll
 * position into the range from minus the target view's width up to zero.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

public final class HorizontalEdgeBehavior extends EdgeBehavior {
  public HorizontalEdgeBehavior(int edgeEffectType, View view) {
    super(edgeEffectType, view);
  }

  @Override
  public final void startScrollBackward(OverScroller scroller, int startX, int endX) {
    // The fifth startScroll argument is the duration. For example, startX 40 starts at -40 and
    // moves by +40, ending at 0, whatever the sign of startX.
    scroller.startScroll(-Math.abs(startX), 0, Math.abs(startX), 0, endX);
  }

  @Override
  public final void startScrollForward(OverScroller scroller, int startX, int endX) {
    // This scrolls from |startX| out to the view width. For example, width 300 and startX -40
    // start at 40 with dx 260.
    scroller.startScroll(Math.abs(startX), 0, ((View) this.target).getWidth() - Math.abs(startX), 0, endX);
  }

  @Override
  public final ScrollState clampScrollState(int x, int y) {
    View view = (View) this.target;
    ScrollState scrollState = (ScrollState) this.state;
    scrollState.position = x;
    scrollState.maxPosition = y;
    scrollState.atEdge = false;
    // atEdge is set only for exactly zero. Positive x is moved to 0 just below but does not count
    // as at the edge.
    if (x == 0) {
      scrollState.atEdge = true;
    }
    if (x >= 0) {
      scrollState.position = 0;
    }
    // This is the lower clamp. With width 300, x -500 becomes -300, while x -120 stays as is.
    if (scrollState.position <= -view.getWidth()) {
      scrollState.position = -view.getWidth();
    }
    return scrollState;
  }

  @Override
  public final boolean isPastEdge(float f, int edge) {
    // Only the width test decides. The edge argument does not affect the result.
    return f > ((View) this.target).getWidth();
  }
}
