package unnamed;

/**
 * Holds one StateDelegate, fixed at construction, and has no behavior of its own.
 */
public final class StateWrapper {
    public final StateDelegate delegate;

    public StateWrapper(StateDelegate stateDelegate) {
        this.delegate = stateDelegate;
    }
}
