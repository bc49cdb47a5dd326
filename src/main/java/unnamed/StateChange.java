/*
 * An immutable pair read by StateHolder.apply: stateHolder supplies the previous value when it is
 * non-null, and payload supplies the new one.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A change of a held state: the holder keeps the value it starts from, the payload the one it ends at. */
public final class StateChange {
    public final State stateHolder;
    public final Object payload;

    public StateChange(State stateHolder, Object payload) {
        this.stateHolder = stateHolder;
        this.payload = payload;
    }
}
