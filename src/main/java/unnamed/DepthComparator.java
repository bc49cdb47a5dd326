/*
 * Sorts layout nodes so shallower ones come first, comparing depths and, when depths match, hash
 * codes; the result is 0 only when both depth and hash code are equal.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

/**
 * Orders layout nodes by depth in their tree, and nodes of one depth by identity, so that a set
 * keeps distinct nodes of equal depth apart.
 */
public final class DepthComparator implements Comparator<LayoutNode> {
    @Override
    public int compare(LayoutNode a, LayoutNode b) {
        int byDepth = Integer.compare(a.getDepth$ui_release(), b.getDepth$ui_release());
        return byDepth != 0 ? byDepth : Integer.compare(a.hashCode(), b.hashCode());
    }
}
