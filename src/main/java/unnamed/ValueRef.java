/*
 * The public field starts null and holds whatever value was last written to it.
 */
package unnamed;

/** A value a lambda writes for its caller to read afterwards (DispatchLambda kinds 3 and 4). */
public final class ValueRef {
    public Object value;
}
