/*
 * One-method contract whose implementations answer true or false on demand.
 */
package unnamed;

/** A check run later with no arguments. */
public interface BooleanCheck {
    boolean check();
}
