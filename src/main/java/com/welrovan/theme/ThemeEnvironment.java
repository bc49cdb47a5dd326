/*
 * Holds process-wide values that init fills. Until init runs, appContext is null and density stays
 * 1.
 */
package com.welrovan.theme;

import android.content.Context;

/** What the theme store needs from its host before it loads anything: the application context. */
public final class ThemeEnvironment {
    public static Context appContext;
    /** The screen density, for sizes given in dp. */
    public static float density = 1f;

    public static void init(Context context) {
        // The application context is kept rather than the caller's, so the static field does not
        // keep an activity alive.
        appContext = context.getApplicationContext();
        density = context.getResources().getDisplayMetrics().density;
    }
}
