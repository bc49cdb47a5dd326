/*
 * Reads the purchase flags from LauncherPrefs and the current night-mode setting from the
 * resources.
 */
package com.torrovex.launcher.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.torrovex.launcher.setting.LauncherPrefs;

/** Theme and prime-status look-ups of the launcher. */
public final class Themes {

    /**
     * Prime is what the stored purchase flags say: the lifetime key (is_purchased) or a subscription
     * (is_sub_user), both written only by PrimeActivity.onPurchasesUpdated.
     */
    public static boolean isPrimeUser(Context context) {
        // Missing keys read as false, so a user with neither flag stored is not prime.
        return LauncherPrefs.getBoolean(context, "is_purchased", false)
                || LauncherPrefs.getBoolean(context, "is_sub_user", false);
    }

    /** Text colour over the desktop: white on a dark surface (darkSurface 1) or in night mode, else black. */
    public static int getDarkModeColor(Context context, int darkSurface) {
        // Any darkSurface other than 1 defers to night mode: 0 gives white in night mode and black
        // in day mode.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return darkSurface == 1 || night == Configuration.UI_MODE_NIGHT_YES ? Color.WHITE : Color.BLACK;
    }
}
