/*
 * Holds a boolean set at construction, which getValue returns boxed on every read.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A state whose value never changes. */
public final class FixedState implements State<Boolean> {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
