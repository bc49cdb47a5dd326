/*
 * Holds the anchor state a popup needs to place itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A popup's anchor: the layout coordinates it is placed against and its content size (a boxed IntSize),
 * both null until known (RetryAction kind 22 asks whether a position can be worked out).
 */
public final class AnchorState {
    /**
     * Both are Compose snapshot states with structural equality. Writing a value equal to the
     * current one does not invalidate readers, and a null value means "not measured yet".
     */
    public final MutableState coordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState anchor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
