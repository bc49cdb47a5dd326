/*
 * A single callback taking the new on or off value.
 */
package unnamed;

/** Something that is switched on and off; DispatchRunnable3 kind 4 switches it off later. */
public interface ToggleHandler {
    void setActive(boolean active);
}
