/*
 * Wraps a MutableStateFlow behind a single update entry point.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A state flow updated as MultiCaseLambda's recomposer and file-store kinds do. */
public final class ObservableState {
    public final MutableStateFlow flow;

    public ObservableState(MutableStateFlow flow) {
        this.flow = flow;
    }

    /** Sets value; with a non-null expected value, only while the flow still holds it. */
    public boolean update(Object expected, Object value) {
        // A null expected value means an unconditional set, so this cannot compare-and-set against
        // a flow that holds null. compareAndSet compares by equals and returns false once the
        // value has moved on.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
