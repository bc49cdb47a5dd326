/*
 * wrap returns its argument unchanged, so a primitive arrives already boxed by the caller.
 */
package unnamed;

/** RetryAction kind 0 hands on its provider's value through wrap: the value itself, as an Object. */
public final class Conversions {
    private Conversions() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
