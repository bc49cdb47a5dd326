/*
 * Static wrappers that call straight through to View's state-description and
 * window-insets-controller methods. The insets controller is wrapped in the compat type, or null
 * is returned when the view has none, which is the case for a view not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class ViewStateHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        if (windowInsetsController != null) {
            return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(windowInsetsController);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
