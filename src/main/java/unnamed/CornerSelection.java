/*
 * Holds a context and the array of ticked corners exactly as given. The array is kept by
 * reference, so later changes to it show here.
 */
package unnamed;

import android.content.Context;

/** Which of the four screen corners are rounded, as ticked in the rounded-corners dialog. */
public final class CornerSelection {
    public final Context context;
    public final Object selected;

    public CornerSelection(Context context, Boolean[] selected) {
        this.context = context;
        this.selected = selected;
    }
}
