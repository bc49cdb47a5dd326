package com.torrovex.launcher;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Launcher-wide helpers. */
public final class Utilities {

    /** Density-independent pixels to whole pixels, rounded. */
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }
}
