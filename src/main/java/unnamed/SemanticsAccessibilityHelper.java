/*
 * Keeps the accessibility bookkeeping for a Compose view: node entries and scroll ranges by id,
 * layout nodes already reported, and the focused virtual view. toVirtualViewId maps the root node
 * to the host view's id. createNodeInfo converts an entry's bounds to screen coordinates.
 * notifySubtreeChanged sends at most one subtree event for each node, until the set is cleared.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.node.LayoutNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The scroll bookkeeping of a Compose view's accessibility delegate (Compose keeps
 * AndroidComposeViewAccessibilityDelegateCompat's members private), as DispatchLambda kind 0 reads
 * it: the view, its current semantics nodes by id, the focused virtual view and the node info
 * handed out for it, the last scroll ranges per node, and the layout nodes whose subtree changed.
 */
public class SemanticsAccessibilityHelper {
    /** The virtual id Android's accessibility uses for the host view itself. */
    public static final int HOST_VIEW_ID = -1;

    public final View view;
    public int rootNodeId;
    /**
     * Starts at Integer.MIN_VALUE, which differs from the host view's id of -1.
     */
    public int focusedVirtualViewId = Integer.MIN_VALUE;
    public AccessibilityNodeRef focusedNodeRef;
    public final Map<Integer, ScrollRange> horizontalScrollRanges = new HashMap<>();
    public final Map<Integer, ScrollRange> verticalScrollRanges = new HashMap<>();
    public final Set<LayoutNode> subtreeChangedNodes = new HashSet<>();
    private final Map<Integer, SemanticsEntry> currentNodes = new HashMap<>();

    public SemanticsAccessibilityHelper(View view) {
        this.view = view;
    }

    /**
     * Returns the map itself, so a caller's edits change this helper's state.
     */
    public Map<Integer, SemanticsEntry> getCurrentNodes() {
        return currentNodes;
    }

    /** The root semantics node is the host view; every other node keeps its own id. */
    public int toVirtualViewId(int semanticsNodeId) {
        // With rootNodeId 1, node 1 maps to -1 and node 7 stays 7.
        return semanticsNodeId == rootNodeId ? HOST_VIEW_ID : semanticsNodeId;
    }

    /** The entry's visible bounds on screen (its bounds in the view moved by the view's place on screen). */
    public Rect createNodeInfo(SemanticsEntry entry) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Copying the Rect keeps the entry's own bounds unchanged when the copy is offset.
        Rect bounds = new Rect(entry.adjustedBounds);
        // Bounds (10,20)-(50,60) in a view whose top-left corner is at (100,300) on screen become
        // (110,320)-(150,360).
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Reports the node's subtree as changed, once until the node is reported again after a clear, while accessibility is on. */
    public void notifySubtreeChanged(LayoutNode layoutNode) {
        // Set.add returns false for a node already recorded, so a repeat report stops before any
        // event is built; a node is recorded even when no event is sent below.
        if (!subtreeChangedNodes.add(layoutNode)) {
            return;
        }
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = view.getParent();
        // No event is sent when there is no accessibility manager, when accessibility is off, or
        // when the view has no parent.
        if (manager == null || !manager.isEnabled() || parent == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(view.getContext().getPackageName());
        // The source is the node's virtual id, so a change at the root is reported against the
        // host view itself.
        event.setSource(view, toVirtualViewId(layoutNode.getSemanticsId()));
        // The event goes up through the parent, which is how a view hands an accessibility event
        // on for delivery.
        parent.requestSendAccessibilityEvent(view, event);
    }
}
