/*
 * Listener contract receiving the previous and the current StateValue on each change.
 */
package unnamed;

/** Told of a state change, with the state before and after. */
public interface ChangeCallback {
    void onChanged(StateValue previous, StateValue current);
}
