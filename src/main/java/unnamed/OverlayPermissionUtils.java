/*
 * Static check that asks the platform settings on each call, so a grant or a revocation shows up
 * on the next call.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether the app may draw over other apps (the eye-protection filter needs it). */
public final class OverlayPermissionUtils {
    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
