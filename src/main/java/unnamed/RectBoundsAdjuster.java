/*
 * Crop handle that moves its edge, then recomputes the width from the new height so the window
 * keeps the ratio f3. Left and right move by equal amounts in opposite directions, so the width
 * changes about the center. If either side then lies outside the margin f4, it is snapped, the
 * opposite side is offset, and the dragged edge is readjusted to the ratio.
 */
package unnamed;

import com.edmodo.cropper.cropwindow.edge.Edge;

import android.graphics.Rect;

public final class RectBoundsAdjuster extends HandleHelper {
    public final Edge edge;

    public RectBoundsAdjuster(Edge handleEdge) {
        super(handleEdge, null);
        this.edge = handleEdge;
    }

    @Override // unnamed.HandleHelper
    public final void updateCropWindow(Rect rect, float f, float f2, float f3, float f4) {
        this.edge.adjustCoordinate(f, f2, rect, f4, f3);
        Edge left = Edge.LEFT;
        float f5 = left.getCoordinate();
        Edge top = Edge.TOP;
        float f6 = top.getCoordinate();
        Edge right = Edge.RIGHT;
        float f7 = right.getCoordinate();
        Edge bottom = Edge.BOTTOM;
        // f8 is half the width change, since the target width is height times f3; e.g. height 100,
        // ratio 1.5 and width 120 give (150-120)/2 = 15 added to each side.
        float f8 = ((bottom.getCoordinate() - f6) * f3 - (f7 - f5)) / 2.0f;
        left.setCoordinate(f5 - f8);
        right.setCoordinate(f7 + f8);
        // Acts only when left lies outside the margin and the out-of-bounds check on the dragged
        // edge passes; right is then offset by the negative of the value snapToRect returns.
        if (left.isOutsideMargin(rect, f4) && !this.edge.isNewRectangleOutOfBounds(left, rect, f3)) {
            right.offset(-left.snapToRect(rect));
            this.edge.adjustCoordinate(f3);
        }
        if (right.isOutsideMargin(rect, f4) && !this.edge.isNewRectangleOutOfBounds(right, rect, f3)) {
            left.offset(-right.snapToRect(rect));
            this.edge.adjustCoordinate(f3);
        }
    }
}
