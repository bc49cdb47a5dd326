/*
 * Writing valueState triggers recomposition of anything that reads it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds a toggle's checked value as Compose state (MultiCaseLambda kind 5 sets it). */
public final class ToggleStateHolder {
    public final MutableState valueState;

    public ToggleStateHolder(MutableState valueState) {
        this.valueState = valueState;
    }
}
