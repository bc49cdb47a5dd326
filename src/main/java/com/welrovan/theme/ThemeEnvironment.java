package com.welrovan.theme;

import android.content.Context;

/** What the theme store needs from its host before it loads anything: the application context. */
public final class ThemeEnvironment {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
