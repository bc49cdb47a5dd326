package unnamed;

import androidx.cardview.widget.CardView;

/**
 * Card shadow backend that caches radius and padding flags on the card's background and derives
 * padding from them.
 */
public final class CardViewCompatImpl implements CardViewImpl {
  @Override
  public final void setRadius(CardViewDelegate cardView, float radius) {
    androidx.cardview.widget.a cardViewDelegateImpl = (androidx.cardview.widget.a) cardView;
    CardBackground cardBackground = cardViewDelegateImpl.a;
    boolean useCompatPadding = cardViewDelegateImpl.b.getUseCompatPadding();
    boolean preventCornerOverlap = ((androidx.cardview.widget.a) cardView).b.getPreventCornerOverlap();
    // Bounds are recomputed and the drawable invalidated only when the radius or either flag
    // changes, so repeated calls with equal values skip redraw.
    if (radius != cardBackground.padding
        || cardBackground.insetForPadding != useCompatPadding
        || cardBackground.insetForRadius != preventCornerOverlap) {
      cardBackground.padding = radius;
      cardBackground.insetForPadding = useCompatPadding;
      cardBackground.insetForRadius = preventCornerOverlap;
      cardBackground.updateBounds(null);
      cardBackground.invalidateSelf();
    }
    // Padding is refreshed on every call, even when nothing changed, because the view may hold
    // stale padding.
    updatePadding(cardView);
  }

  @Override
  public final void updatePadding(CardViewDelegate cardView) {
    boolean useCompatPadding = ((androidx.cardview.widget.a) cardView).b.getUseCompatPadding();
    androidx.cardview.widget.a cardViewDelegateImpl = (androidx.cardview.widget.a) cardView;
    // Without compat padding the card gets zero padding on all sides.
    if (!useCompatPadding) {
      ((androidx.cardview.widget.a) cardView).a(0, 0, 0, 0);
      return;
    }
    CardBackground cardBackground = cardViewDelegateImpl.a;
    float radius = cardBackground.padding;
    float shadowSize = cardBackground.cornerRadius;
    CardView cardView1 = cardViewDelegateImpl.b;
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
    cardViewDelegateImpl.a(ceil, ceil2, ceil, ceil2);
  }
}
