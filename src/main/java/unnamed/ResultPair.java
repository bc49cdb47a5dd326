/*
 * Holds a packed size and packed constraints, and keeps that size clamped into the constraint
 * range along with half the gap between the clamped and raw size on each axis. Both setters
 * recompute only when the new value differs. Subclasses supply child placement and alignment-line
 * measurement.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;

public abstract class ResultPair {
    public int minX = 0;
    public int minY = 0;
    public long position = IntSizeKt.IntSize(0, 0);
    public long boundsSpec = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    public long centerOffset = 0;

    /**
     * position keeps the width in its high 32 bits and the height in its low 32 bits.
     */
    public final int getPackedX() {
        return (int) (this.position >> 32);
    }

    /**
     * For example, a size of 100x40 with width 0..80 and height 50..max gives minX 80, minY 50 and
     * centerOffset ((80-100)/2, (50-40)/2) = (-10, 5).
     */
    public final void updateLayout() {
        this.minX = RangesKt.coerceIn((int) (this.position >> 32), LongBits.getMinWidth(this.boundsSpec), LongBits.getMaxWidth(this.boundsSpec));
        this.minY = RangesKt.coerceIn((int) (this.position & 4294967295L), LongBits.getMinHeight(this.boundsSpec), LongBits.getMaxHeight(this.boundsSpec));
        this.centerOffset = IntOffsetKt.IntOffset((this.minX - ((int) (this.position >> 32))) / 2, (this.minY - ((int) (this.position & 4294967295L))) / 2);
    }

    public final void setPosition(long newPosition) {
        if (this.position != newPosition) {
            this.position = newPosition;
            updateLayout();
        }
    }

    public final void setBoundsSpec(long newSpec) {
        if (!LongBits.areEqual(this.boundsSpec, newSpec)) {
            this.boundsSpec = newSpec;
            updateLayout();
        }
    }

    public Object getTag() {
        return null;
    }

    public abstract void layoutChild(long offset, float zIndex, Function1 cancelAction);

    public abstract int measure(AlignmentLine measureScope);
}
