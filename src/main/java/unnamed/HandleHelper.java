/*
 * Each handle is fixed at construction to the pair of edges it moves. Subclasses supply how a drag
 * updates those edges.
 */
package unnamed;

import android.graphics.Rect;

import com.edmodo.cropper.cropwindow.edge.Edge;

/**
 * Moves the crop window when one of its handles is dragged (RectBoundsAdjuster drags a top or
 * bottom edge); the cropper library's own base is not visible outside its package.
 */
public abstract class HandleHelper {
    public final Edge horizontalEdge;
    public final Edge verticalEdge;

    /**
     * The edges are set once here and never reassigned.
     */
    public HandleHelper(Edge horizontalEdge, Edge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    /**
     * Moves the active edges to (x, y) within imageRect, snapping within snapRadius and keeping
     * targetAspectRatio.
     */
    public abstract void updateCropWindow(Rect imageRect, float x, float y, float targetAspectRatio, float snapRadius);
}
