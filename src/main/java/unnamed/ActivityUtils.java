/*
 * Runs theming setup that the launcher's side screens need at creation time.
 */
package unnamed;

import android.app.Activity;

import com.google.android.material.color.DynamicColors;

/** Set-up shared by the launcher's side screens, run as each one is created. */
public final class ActivityUtils {

    /** Applies the system's dynamic (wallpaper) colours to the activity's theme where the device has them. */
    public static void init(Activity activity) {
        DynamicColors.applyToActivityIfAvailable(activity);
    }
}
