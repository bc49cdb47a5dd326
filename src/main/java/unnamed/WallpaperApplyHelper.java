/*
 * The prepare and finish methods work as a pair: prepare locks the current orientation and finish
 * hands the choice back to the system. Nested calls are not counted, so one finish undoes any
 * number of prepares.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Keeps the screen from rotating while a wallpaper is being applied. */
public final class WallpaperApplyHelper {
    private WallpaperApplyHelper() {
    }

    public static void prepare(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void finish(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
