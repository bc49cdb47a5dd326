package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helpers of the compiled Compose and view code.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** The view with this id below root (root itself not counted), or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** Name of a Compose KeyboardType value. */
    public static String keyboardTypeName(int type) {
        switch (type) {
            case 0:
                return "Unspecified";
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            default:
                return "Invalid";
        }
    }
}
