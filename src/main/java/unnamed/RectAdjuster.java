/*
 * Computes a view's on-screen bounds by walking up from the view. Each level applies its matrix
 * and its position, and each parent also undoes its own scroll. The root's screen location is
 * added last.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

/**
 * Sets a transition's epicenter to a view's bounds on screen, with the view's and its parents' transforms and
 * scrolling (FragmentTransitionImpl keeps its own such method protected).
 */
public final class RectAdjuster {
    private RectAdjuster() {
    }

    public static void applyRect(Rect epicenter, View view) {
        // A detached view has no screen position, so the epicenter is left unchanged.
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rect = new RectF(0f, 0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        // Example: a view at (10, 20) inside a parent at (0, 50) that is scrolled down 5 lands at
        // (10, 65) before the root's offset is added.
        while (parent instanceof View) {
            View parentView = (View) parent;
            rect.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(rect);
            rect.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        epicenter.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
