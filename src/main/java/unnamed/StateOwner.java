/*
 * Holds one Compose MutableState that starts at null and treats a write equal by equals() to the
 * current value as no change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Something with a snapshot state that RetryAction kind 4 resets to ResetMarker. */
public final class StateOwner {
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
