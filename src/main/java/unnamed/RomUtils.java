/*
 * Classifies the device's ROM from a system property read by reflection and from the build's
 * manufacturer, parses a vendor version number and checks the overlay app-op. getSystemProperty
 * turns every failure into an empty result, which the flag and the version parse both expect.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * Vendor ROM checks for the floating-window permission: MIUI's version number, whether the ROM
 * manages that permission itself, and whether the app holds it.
 */
public final class RomUtils {
    /** True on ROMs whose overlay permission is granted in the vendor's own permission screen. */
    public static final boolean isSpecialRom = !getSystemProperty("ro.miui.ui.version.name").isEmpty()
            || "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.MANUFACTURER)
            || "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);

    /** MIUI's version, e.g. 12 for "V12"; 0 on other ROMs. */
    public static int getRomVersion() {
        String name = getSystemProperty("ro.miui.ui.version.name");
        try {
            // Every non-digit is removed, so "V14.0" gives 140. No digits at all, or a run too
            // long for an int, makes the parse fail and the method returns 0.
            return Integer.parseInt(name.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasFloatPermission(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // A missing AppOpsManager counts as granted; otherwise only MODE_ALLOWED passes, so a
        // default mode counts as not granted.
        return ops == null || ops.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; a
            // missing class or method and a security denial all end in the catch.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
