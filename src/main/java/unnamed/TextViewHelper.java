/*
 * Keeps a final reference to one TextView, given at construction.
 */
package unnamed;

import android.widget.TextView;

/** Holds the TextView whose text helpers (TypedDelegate type 16) act on it. */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
