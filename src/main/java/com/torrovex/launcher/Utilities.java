/*
 * Holds static build flags and a unit converter: the SDK checks are read once when the class
 * loads, and the launcher-kind flags are fixed constants.
 */
package com.torrovex.launcher;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Launcher-wide helpers. */
public final class Utilities {
    public static final boolean ATLEAST_NOUGAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** Which of the maker's launchers this build is: the O launcher. */
    public static final boolean IS_O_LAUNCHER = true;
    public static final boolean IS_PARALLAX_LAUNCHER = false;
    public static final boolean IS_RR_LAUNCHER = false;

    /** Density-independent pixels to whole pixels, rounded. */
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        // applyDimension multiplies by the display density before rounding; 4dp at density 2.625
        // gives 10.5, which rounds to 11.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }
}
