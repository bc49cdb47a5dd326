/*
 * Static helpers: a child-view lookup, a name table for Compose keyboard types, and reads of the
 * saved icon shape key. hasCustomIconShape and getIconShape both go through savedIconShape, so
 * they always read the same preferences entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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
        // A plain view has no children, so anything that is not a ViewGroup yields null.
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        // Children are searched in index order and the first hit wins. Each child's findViewById
        // checks the child and then its descendants, so root's own id never matches.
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
            // Any number outside 0 to 9, negatives included, falls here.
            default:
                return "Invalid";
        }
    }

    /** Whether the picker saved an icon shape ("theme_icon_shape" in the launcher's preferences). */
    public static boolean hasCustomIconShape(Context context) {
        // Any non-empty value counts, even a key that getIconShape doesn't know and so reads as
        // ShapeType.DEFAULT.
        return !TextUtils.isEmpty(savedIconShape(context));
    }

    /** The saved icon shape key as a ShapeType; keys without their own type get the default. */
    public static ShapeType getIconShape(Context context) {
        String key = savedIconShape(context);
        if ("circle".equals(key)) {
            return ShapeType.CIRCLE;
        } else if ("squircle".equals(key)) {
            return ShapeType.SQUIRCLE;
        } else if ("square".equals(key)) {
            return ShapeType.SQUARE;
        } else if ("square_small_corner".equals(key)) {
            return ShapeType.SQUARE_SMALL_CORNER;
        } else if ("heart".equals(key)) {
            return ShapeType.HEART;
        } else if ("teardrop".equals(key)) {
            return ShapeType.TEARDROP;
        }
        // Reached for an unset preference and for any unlisted key, for example "star".
        return ShapeType.DEFAULT;
    }

    private static String savedIconShape(Context context) {
        // The file name is the package name plus ".prefs", opened in mode 0 (private); a missing
        // entry reads as the empty string.
        return context.getSharedPreferences(context.getPackageName() + ".prefs", 0).getString("theme_icon_shape", "");
    }
}
