/*
 * The factory is fixed at construction, while value starts null and is set later.
 */
package unnamed;

/** A slot whose value a ValueFactory makes once the slot is initialized (RetryAction kind 25). */
public final class ValueSlot {
    public final ValueFactory factory;
    public Object value;

    public ValueSlot(ValueFactory factory) {
        this.factory = factory;
    }
}
