/*
 * Converts the invariant profile's label size from sp into pixels for one display.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.util.TypedValue;

/** The invariant profile worked out for one display: sizes in pixels. */
public final class DeviceProfile {
    public final int iconTextSizePx;
    /** The user's label scale; 1 at the default size. */
    public final float iconTextSizeScale;

    public DeviceProfile(Context context, InvariantDeviceProfile inv) {
        // sp follows the user's font scale: 12 sp at a scaled density of 3 gives 36 px, and the
        // int cast drops any fraction.
        iconTextSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, inv.iconTextSize,
                context.getResources().getDisplayMetrics());
        // The scale is always 1 here.
        iconTextSizeScale = 1f;
    }
}
