/*
 * A callback whose single method receives the picked colour as an int.
 */
package unnamed;

/** Told of the colour picked in a colour picker. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
