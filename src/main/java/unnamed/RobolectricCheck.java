/*
 * Set once at class load; true when the build fingerprint equals "robolectric", ignoring case.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {
    /**
     * Locale.ROOT keeps the lowercasing free of locale rules such as the Turkish dotless i.
     */
    public static final boolean isRobolectric = Build.FINGERPRINT.toLowerCase(Locale.ROOT).equals("robolectric");
}
