/*
 * A static wrapper that returns the dark-mode-aware colour from Themes for the given context.
 */
package unnamed;

import android.content.Context;

import com.torrovex.launcher.util.Themes;

/** Colours of the launcher's theme for its panels. */
public final class ThemeColorHelper {

    /** The text colour over the desktop (white at night, else black). */
    public static int getTextColor(Context context) {
        return Themes.getDarkModeColor(context, 0);
    }
}
