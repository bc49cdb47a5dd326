// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource;

import android.content.Context;

public class ct {
    public static void i(ts target, Object error) {
    }

    public static void j(Context context, vs second, ts first) {
    }

    public static void k(Object error) {
    }

    public static class a {
        public static void b(ns callback, ts target) {
        }
    }
}
