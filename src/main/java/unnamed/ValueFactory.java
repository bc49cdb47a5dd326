/*
 * The create method receives the slot itself together with the initial value, and returns the
 * value made for it.
 */
package unnamed;

/** Makes the value of a ValueSlot from its initial value (RetryAction kind 25). */
public interface ValueFactory {
    Object create(ValueSlot slot, Object value);
}
