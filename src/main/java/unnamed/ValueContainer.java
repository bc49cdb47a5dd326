/*
 * An immutable holder: value is set once in the constructor and never changes.
 */
package unnamed;

/**
 * Holds one value (ValueWrapper passes its value here).
 */
public class ValueContainer {
    public final Object value;

    public ValueContainer(Object value) {
        this.value = value;
    }
}
