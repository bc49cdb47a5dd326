/*
 * Keeps the fragment and mode a ColorSelectDialog was opened with. onColorSelected only asks the
 * fragment to redraw, because the dialog has already stored the colour.
 */
package unnamed;

/** Hands the colour chosen in a ColorSelectDialog back to its ColorEditFragment (mode as the dialog's). */
public final class ColorSelectCallback {
    public final ColorEditFragment fragment;
    public final int mode;

    public ColorSelectCallback(ColorEditFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /** The dialog has set the colour: the sheet shows it. */
    public void onColorSelected() {
        fragment.showColors();
    }
}
