package unnamed;

/** A state that ConditionalDispatcher reports changes of. */
public interface StateValue {
}
