/*
 * Gives the colour section its icon colour limit, read from an integer resource so that each
 * resource configuration may set its own.
 */
package unnamed;

import android.content.Context;

import com.welrovan.oreo.R;

/** How many icon colours the colour section lets the user pick at once. */
public final class IconColorConfig {
    private IconColorConfig() {
    }

    public static int getMaxColorCount(Context context) {
        return context.getResources().getInteger(R.integer.icon_color_max_count);
    }
}
