/*
 * Holds the state of one node's measure pass and reaches the node through its tracker: the outer
 * coordinator through getProvider, and the children through the owner. flush walks those children
 * only while activeCount is above zero.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.List;

/**
 * The measure pass of VisibilityStateTracker (the copy of Compose's layout delegate), as its callers
 * read it: the parent data last read from the outer coordinator and whether it must be read again,
 * the place order of this pass and the last, whether the node is placed, its usage by its parent,
 * and where it was last placed (position, zIndex).
 */
public final class PendingState {
    public final VisibilityStateTracker tracker;
    public Object lastValue;
    /**
     * Starts true, so the parent data is read when it is first needed.
     */
    public boolean dirty = true;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    /**
     * Both start at Integer.MAX_VALUE, before any pass has given the node a place order.
     */
    public int placeOrder = Integer.MAX_VALUE;
    public boolean isPlaced;
    public int usage;
    public long position;
    public float zIndex;
    /** The graphics-layer block the node was last placed with; null when placed without a layer. */
    public UnaryCallback layerBlock;
    /** Whether the parent's layout read this node's alignment lines, in this pass and the last. */
    public final AlignmentState alignment = new AlignmentState();

    public PendingState(VisibilityStateTracker tracker) {
        this.tracker = tracker;
    }

    /** The outer coordinator the pass measures and places. */
    public NodeCoordinator coordinator() {
        return tracker.getProvider();
    }

    public void markUnplaced() {
        // Clears only isPlaced; the place orders and the position are kept.
        isPlaced = false;
    }

    /**
     * Children that read their coordinates while being placed are laid out again, down the tree, as
     * Compose's measure pass does once its node moved.
     */
    public void flush() {
        if (tracker.activeCount > 0) {
            List<LayoutNode> children = tracker.owner.getChildren$ui_release();
            for (LayoutNode child : children) {
                androidx.compose.ui.node.LayoutNodeLayoutDelegate delegate = child.getLayoutDelegate$ui_release();
                // A coordinate read during either kind of placement counts; a child already
                // waiting for layout is not asked again.
                boolean accessed = delegate.getCoordinatesAccessedDuringPlacement()
                        || delegate.getCoordinatesAccessedDuringModifierPlacement();
                if (accessed && !delegate.getLayoutPending$ui_release()) {
                    child.requestRelayout$ui_release(false);
                }
                // The walk recurses through every child, relaid out or not, so deeper descendants
                // get the same check.
                delegate.getMeasurePassDelegate$ui_release().notifyChildrenUsingCoordinatesWhilePlacing();
            }
        }
    }
}
