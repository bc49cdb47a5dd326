/*
 * Builds packed Compose constraints whose maximum width and height are always unbounded.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Compose's Constraints(...) called with Kotlin's default arguments, packed as a Long, as the layout
 * delegate copy (VisibilityStateTracker) calls it: that default-argument form is synthetic, so javac
 * can't call it. Bits 1 and 4 of defaults leave the minimum width and height at 0; both maxima keep
 * their default, Constraints.Infinity.
 */
public final class ConstraintPacker {
    private ConstraintPacker() {
    }

    public static long pack(int minWidth, int minHeight, int defaults) {
        // For example, pack(30, 40, 1) gives min width 0 and min height 40. defaults 5 zeroes
        // both, and defaults 0 keeps 30 and 40.
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE,
                (defaults & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
    }
}
