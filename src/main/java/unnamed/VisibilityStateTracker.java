/*
 * Tracks interaction flags for one Compose LayoutNode and turns them into two counters:
 * activeCount rises while hovered or pressed, and focusedCount while focused or selected. Each
 * counter moves by one only when the first flag of its pair turns on or the last turns off. A
 * counter crossing zero adjusts the parent's layout-delegate counts of children reading
 * coordinates, or lookahead coordinates, during placement. applyPendingChanges compares stored
 * parent data with the current value and asks the parent for a remeasure when it changed.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;

public final class VisibilityStateTracker {
    public int activeCount;
    public final LayoutNode owner;
    public int mode;
    public final PendingState pending;
    public boolean isEnabled;
    public boolean isEditable;
    public boolean isVisible;
    public boolean hovered;
    public boolean pressed;
    public ScrollRequest scrollRequest;
    public boolean isClickable;
    public long timeout;
    public int leftInset;
    public int topInset;
    public boolean focused;
    public boolean selected;
    public int focusedCount;
    public boolean isLoading;
    public final RetryAction retryAction;
    public boolean isAttached;
    public boolean isDirty;


    /** Each node's delegate, as Compose's LayoutNode holds its own. */
    private static final java.util.WeakHashMap<LayoutNode, VisibilityStateTracker> TRACKERS = new java.util.WeakHashMap<>();

    public static VisibilityStateTracker of(LayoutNode node) {
        VisibilityStateTracker tracker = TRACKERS.get(node);
        // A new tracker registers itself in the constructor, so later calls for the same node
        // return it; weak keys let the entry go once the node is collected.
        return tracker != null ? tracker : new VisibilityStateTracker(node);
    }

    public VisibilityStateTracker(LayoutNode layoutNode) {
        TRACKERS.put(layoutNode, this);
        this.owner = layoutNode;
        this.mode = 5;
        this.pending = new PendingState(this);
        this.timeout = ConstraintPacker.pack(0, 0, 15);
        this.retryAction = new RetryAction(this, 13);
    }

    /**
     * Outer coordinator of the node, whose parent data applyPendingChanges compares.
     */
    public final NodeCoordinator getProvider() {
        return this.owner.getNodes$ui_release().getOuterCoordinator$ui_release();
    }

    // A change between zero and non-zero is passed on to the parent's count
    public final void setActiveCount(int activeCount) {
        final int oldCount = this.activeCount;
        this.activeCount = activeCount;
        // Only a crossing between zero and non-zero reaches the parent: 2 to 3 does nothing, while
        // 1 to 0 lowers the parent's count by one.
        if ((oldCount == 0) != (activeCount == 0)) {
            final ParentCounts parent = ParentCounts.of(owner);

            // The write goes to the parent's delegate once and does not climb further up the tree.
            if ((parent != null ? parent.stateTracker : null) != null) {
                int oldParentCount = parent.stateTracker.activeCount;
                if (activeCount == 0) {
                    oldParentCount--;
                    parent.stateTracker.setActiveCount(oldParentCount);
                } else {
                    parent.stateTracker.setActiveCount(oldParentCount + 1);
                }
            }
        }
    }

    public final void setFocusedCount(int focusedCount) {
        final int oldCount = this.focusedCount;
        this.focusedCount = focusedCount;

        if ((oldCount == 0) != (focusedCount == 0)) {
            // Applies the same zero-crossing rule as setActiveCount, for the parent's lookahead
            // count.
            final ParentCounts parent = ParentCounts.of(owner);

            if ((parent != null ? parent.stateTracker : null) != null) {
                int oldParentCount = parent.stateTracker.focusedCount;
                if (focusedCount == 0) {
                    oldParentCount--;
                    parent.stateTracker.setFocusedCount(oldParentCount);
                } else {
                    parent.stateTracker.setFocusedCount(oldParentCount + 1);
                }
            }
        }
    }

    public final void setHovered(boolean hovered) {
        if (this.hovered != hovered) {
            this.hovered = hovered;
            // Example: hover on with no press moves activeCount from 0 to 1. Pressing then changes
            // nothing, and the count returns to 0 only after both hover and press are off.
            if (hovered && !this.pressed) {
                setActiveCount(this.activeCount + 1);
            } else if (!hovered && !this.pressed) {
                setActiveCount(this.activeCount - 1);
            }
        }
    }

    public final void setPressed(boolean pressed) {
        if (this.pressed != pressed) {
            this.pressed = pressed;
            if (pressed && !this.hovered) {
                setActiveCount(this.activeCount + 1);
            } else if (!pressed && !this.hovered) {
                setActiveCount(this.activeCount - 1);
            }
        }
    }

    public final void setFocused(boolean focused) {
        if (this.focused != focused) {
            this.focused = focused;
            // Focus and selection share focusedCount the same way hover and press share
            // activeCount.
            if (focused && !this.selected) {
                setFocusedCount(this.focusedCount + 1);
            } else if (!focused && !this.selected) {
                setFocusedCount(this.focusedCount - 1);
            }
        }
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            if (selected && !this.focused) {
                setFocusedCount(this.focusedCount + 1);
            } else if (!selected && !this.focused) {
                setFocusedCount(this.focusedCount - 1);
            }
        }
    }

    public final void applyPendingChanges() {
        PendingState pendingState = this.pending;
        VisibilityStateTracker visibilityStateTracker = pendingState.tracker;
        // Acts only when marked dirty and parent data exists now or did before; the new value is
        // stored and the parent is asked to remeasure.
        if ((pendingState.lastValue != null || visibilityStateTracker.getProvider().getParentData() != null) && pendingState.dirty) {
            pendingState.dirty = false;
            pendingState.lastValue = visibilityStateTracker.getProvider().getParentData();
            LayoutNode parent = this.owner.getParent$ui_release();
            if (parent != null) {
                parent.requestRemeasure$ui_release(false, true, true);
            }
        }
        ScrollRequest request = this.scrollRequest;
        if (request != null) {
            VisibilityStateTracker requestTracker = request.tracker;
            // With no earlier value and no lookahead parent data, the method returns and leaves
            // dirty set for a later call.
            if (request.lastValue == null) {
                LookaheadDelegate providerState = requestTracker.getProvider().getLookaheadDelegate();
                // getClass throws NullPointerException when the node has no lookahead delegate.
                providerState.getClass();
                if (providerState.getParentData() == null) {
                    return;
                }
            }
            if (request.dirty) {
                request.dirty = false;
                LookaheadDelegate providerState = requestTracker.getProvider().getLookaheadDelegate();
                providerState.getClass();
                request.lastValue = providerState.getParentData();
                // The outermost lookahead root asks its parent for a normal remeasure; any other
                // node asks for a lookahead remeasure.
                if (LayoutNodeLayoutDelegateKt.isOutMostLookaheadRoot(this.owner)) {
                    final LayoutNode parent = owner.getParent$ui_release();
                    if (parent != null) {
                        parent.requestRemeasure$ui_release(false, true, true);
                    }
                } else {
                    final LayoutNode parent = owner.getParent$ui_release();
                    if (parent != null) {
                        parent.requestLookaheadRemeasure$ui_release(false, true, true);
                    }
                }
            }
        }
    }

    /**
     * The parent's layout delegate as the count setters above pass a change on to it: its counts when
     * read, and setters that write them back to Compose's own delegate (stateTracker is null without
     * a parent).
     */
    static final class ParentCounts {
        final ParentCounts stateTracker;
        final androidx.compose.ui.node.LayoutNodeLayoutDelegate delegate;
        final int activeCount;
        final int focusedCount;

        private ParentCounts(androidx.compose.ui.node.LayoutNodeLayoutDelegate delegate) {
            // Points at itself when the parent has a delegate, so the caller's null check also
            // covers a missing delegate.
            this.stateTracker = delegate != null ? this : null;
            this.delegate = delegate;
            // Both counts are read once here, and of builds a fresh snapshot on every call.
            this.activeCount = delegate != null ? delegate.getChildrenAccessingCoordinatesDuringPlacement() : 0;
            this.focusedCount = delegate != null ? delegate.getChildrenAccessingLookaheadCoordinatesDuringPlacement() : 0;
        }

        static ParentCounts of(LayoutNode owner) {
            LayoutNode parent = owner.getParent$ui_release();
            // A node without a parent gives null, and the count setters then skip the parent step.
            return parent != null ? new ParentCounts(parent.getLayoutDelegate$ui_release()) : null;
        }

        void setActiveCount(int count) {
            delegate.setChildrenAccessingCoordinatesDuringPlacement(count);
        }

        void setFocusedCount(int count) {
            delegate.setChildrenAccessingLookaheadCoordinatesDuringPlacement(count);
        }
    }
}
