package androidx.cardview.widget;

import androidx.cardview.widget.CardView;

/**
 * Card shadow backend that caches radius and padding flags on the card's background and derives
 * padding from them.
 */
public abstract class CardViewCompatImpl implements CardViewImpl {
  @Override
  public final void setRadius(CardViewDelegate cardView, float radius) {
    CardViewDelegate cardViewDelegateImpl = cardView;
    RoundRectDrawable cardBackground = (RoundRectDrawable) cardViewDelegateImpl.getCardBackground();
    boolean useCompatPadding = cardViewDelegateImpl.getUseCompatPadding();
    boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
    // Bounds are recomputed and the drawable invalidated only when the radius changes, so
    // repeated calls with equal values skip redraw.
    cardBackground.setRadius(radius);
    // Padding is refreshed on every call, even when nothing changed, because the view may hold
    // stale padding.
    updatePadding(cardView);
  }

  @Override
  public final void updatePadding(CardViewDelegate cardView) {
    boolean useCompatPadding = cardView.getUseCompatPadding();
    CardViewDelegate cardViewDelegateImpl = cardView;
    // Without compat padding the card gets zero padding on all sides.
    if (!useCompatPadding) {
      cardView.setShadowPadding(0, 0, 0, 0);
      return;
    }
    RoundRectDrawable cardBackground = (RoundRectDrawable) cardViewDelegateImpl.getCardBackground();
    float radius = cardBackground.getPadding();
    float shadowSize = cardBackground.getRadius();
    CardView cardView1 = (CardView) cardViewDelegateImpl.getCardView();
    float horizontalPadding;
    if (cardView1.getPreventCornerOverlap()) {
      // With corner overlap prevented, the corner inset is added: (1 - COS_45) * shadowSize +
      // radius, e.g. shadowSize 10 and radius 4 give about 6.93.
      horizontalPadding = (float) ((1.0 - ShadowHelper.COS_45) * shadowSize + radius);
    } else {
      // touches ShadowHelper so that its static state is initialized
      int initMarker = ShadowHelper.initMarker;
      horizontalPadding = radius;
    }
    // Horizontal padding is rounded up, so 6.93 becomes 7.
    int ceil = (int) Math.ceil(horizontalPadding);
    // Vertical padding uses 1.5 times the radius, e.g. radius 4 gives 6 before the corner term.
    int ceil2 =
        (int) Math.ceil(cardView1.getPreventCornerOverlap() ? (float) ((1.0 - ShadowHelper.COS_45) * shadowSize + radius * 1.5F) : radius * 1.5F);
    // Arguments are left, top, right, bottom, so left/right and top/bottom share their values.
    cardViewDelegateImpl.setShadowPadding(ceil, ceil2, ceil, ceil2);
  }

  /** RoundRectDrawableWithShadow keeps its cos(45°) private: the copy holds it. */
  static final class ShadowHelper {
    static final double COS_45 = Math.cos(Math.toRadians(45));
    // read where the shadow drawable's class was initialised before
    static int initMarker;
  }
}
