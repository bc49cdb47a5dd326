/*
 * Receives each parameter change as a name and a float value.
 */
package unnamed;

/** Told each change of a named editor parameter (angle, radius, move_x ...) and its slider value. */
public interface ParameterChangeListener {
    void onValueChanged(String name, float value);
}
