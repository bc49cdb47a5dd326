/*
 * Places a ResultPair inside a Compose placement block, correcting the requested position by the
 * pair's stored offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffsetKt;

/** PlacementScope.place for the project's Placeable copy (ResultPair), as layouts' place blocks call it. */
public final class PlacementContext {
    private PlacementContext() {
    }

    /**
     * Places the copy at (x, y) in the scope, shifted by its apparent-to-real offset (centerOffset),
     * with no z-index and no layer. The scope is the real one a layout hands its place block.
     */
    public static void place(Placeable.PlacementScope scope, ResultPair placeable, int x, int y) {
        long offset = placeable.centerOffset;
        // The packed long holds x in the high 32 bits and y in the low 32 bits. An offset of (3,
        // -2) turns place at (10, 10) into a child at (13, 8).
        placeable.layoutChild(IntOffsetKt.IntOffset(x + (int) (offset >> 32), y + (int) offset), 0f, null);
    }
}
