/*
 * Holds only the dragged view, fixed at construction; it carries no touch logic of its own.
 */
package unnamed;

import android.view.View;

/** A drag on a view inside a scrolling parent: SwitchTask 14 keeps the parent from taking the touch. */
public final class DragTouchHelper {
    public final View targetView;

    public DragTouchHelper(View targetView) {
        this.targetView = targetView;
    }
}
