/*
 * Wraps a value by passing it to the ValueContainer constructor, adding no behaviour.
 */
package unnamed;

public final class ValueWrapper extends ValueContainer {
   public ValueWrapper(Object value) {
      super(value);
   }
}
