/*
 * Singleton InputMethodHelperBase that reports nothing: no focused object, never active and no
 * served view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHelper extends InputMethodHelperBase {
    /**
     * Shared instance, since the class holds no state and one copy serves every caller.
     */
    public static final NullInputMethodHelper INSTANCE = new NullInputMethodHelper();

    @Override // unnamed.InputMethodHelperBase
    public final Object getFocusedObject(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override // unnamed.InputMethodHelperBase
    public final boolean isActive(InputMethodManager inputMethodManager) {
        return false;
    }

    @Override // unnamed.InputMethodHelperBase
    public final View getServedView(InputMethodManager inputMethodManager) {
        return null;
    }
}
