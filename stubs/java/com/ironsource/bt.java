// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource;

import android.content.Context;

public class bt {
    public static void h(ts first, Context context, vs second, Context appContext) {
    }

    public static class b {
        public static void d(Context context, ns callback) {
        }
    }
}
