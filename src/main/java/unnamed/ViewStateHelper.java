package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Thin wrappers over View calls that exist only on newer API levels; callers must check the API
 * level first.
 */
public abstract class ViewStateHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getWindowInsetsController(View view) {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        // Null when the view has no controller, such as before attachment.
        if (windowInsetsController != null) {
            return new InsetsControllerWrapper(windowInsetsController);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
