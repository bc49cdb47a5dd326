/*
 * One-method action contract, run with no arguments and no result.
 */
package unnamed;

/** An action run by a click (ActionClickListener kind 0). */
public interface ClickAction {
    void perform();
}
