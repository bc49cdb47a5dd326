/*
 * Pairs a semantics node with a bounds rectangle; both are set once in the constructor and never
 * reassigned.
 */
package unnamed;

import android.graphics.Rect;

/** A current semantics node with its bounds in the view, adjusted to what is visible (Compose's SemanticsNodeWithAdjustedBounds). */
public final class SemanticsEntry {
    public final SemanticsNodeInfo node;
    /**
     * The Rect is stored as the caller passed it, not copied here.
     */
    public final Rect adjustedBounds;

    public SemanticsEntry(SemanticsNodeInfo node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
