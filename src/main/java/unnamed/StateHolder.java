/*
 * Keeps a current and a previous value and moves both in one apply call.
 */
package unnamed;

/**
 * A held value that state changes move on (DispatchLambda kind 1): apply takes the value the
 * change ends at (a Payload's value, else the payload itself) and keeps the one it started from.
 */
public class StateHolder {
    public Object value;
    public Object previousValue;

    public void apply(StateChange change) {
        // Example: with no holder, a value of 5 and a payload of 7 give previousValue 5 and value
        // 7. When a holder is present, its value replaces the 5.
        this.previousValue = change.stateHolder != null ? change.stateHolder.getValue() : this.value;
        this.value = change.payload instanceof Payload ? ((Payload) change.payload).value : change.payload;
    }
}
