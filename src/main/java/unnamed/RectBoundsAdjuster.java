package unnamed;

import android.graphics.Rect;

/**
 * Drags one edge and then keeps the aspect ratio by spreading the width change evenly to left and
 * right.
 */
public final class RectBoundsAdjuster extends HandleHelper {
    public final Edge edge;

    public RectBoundsAdjuster(Edge handleEdge) {
        super(handleEdge, null);
        this.edge = handleEdge;
    }

    @Override // unnamed.HandleHelper
    public final void updateCropWindow(Rect rect, float f, float f2, float f3, float f4) {
        this.edge.adjustCoordinate(rect, f, f2, f4, f3);
        Edge left = Edge.LEFT;
        float f5 = left.coordinate;
        Edge top = Edge.TOP;
        float f6 = top.coordinate;
        Edge right = Edge.RIGHT;
        float f7 = right.coordinate;
        Edge bottom = Edge.BOTTOM;
        // Half the gap between the width the ratio requires (height*f3) and the current width;
        // e.g. height 100, ratio 2, width 150 gives 25 per side.
        float f8 = ((bottom.coordinate - f6) * f3 - (f7 - f5)) / 2.0f;
        left.coordinate = f5 - f8;
        right.coordinate = f7 + f8;
        // If a side crosses the rect, it is snapped back and the opposite side is shifted by the
        // same amount, and then the ratio is applied again.
        if (left.isOutsideMargin(rect, f4) && !this.edge.isOutOfBounds(left, rect, f3)) {
            right.offset(-left.snapToRect(rect));
            this.edge.applyAspectRatio(f3);
        }
        if (right.isOutsideMargin(rect, f4) && !this.edge.isOutOfBounds(right, rect, f3)) {
            left.offset(-right.snapToRect(rect));
            this.edge.applyAspectRatio(f3);
        }
    }
}
