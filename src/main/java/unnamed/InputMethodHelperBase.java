/*
 * Abstract reads of an InputMethodManager's focus; each subclass decides how it obtains the
 * focused object, the active flag and the served view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads an InputMethodManager's focus state: the focused object, whether it is active and the view
 * it serves.
 */
public abstract class InputMethodHelperBase {
    public abstract Object getFocusedObject(InputMethodManager inputMethodManager);

    public abstract boolean isActive(InputMethodManager inputMethodManager);

    public abstract View getServedView(InputMethodManager inputMethodManager);
}
