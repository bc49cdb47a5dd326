/*
 * Keeps a drag's whole-number position in Compose snapshot state, so composition observes its
 * changes, alongside a float residual for the leftover fraction and a fixed upper bound set once
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

/** A drag along whole positions, with the fraction carried between deltas (SwitchLambda kind 16). */
public final class DragState {
    public final ParcelableSnapshotMutableIntState positionState;
    public final Range range;
    public float residual;

    public DragState(int position, float max) {
        positionState = new ParcelableSnapshotMutableIntState(position);
        range = new Range(max);
    }

    /** Positions run from 0 to max. */
    public static final class Range {
        /**
         * The bound is a float while the positions are ints.
         */
        private final float max;

        public Range(float max) {
            this.max = max;
        }

        public float getMax() {
            return max;
        }
    }
}
