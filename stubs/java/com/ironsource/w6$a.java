// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource;

import android.view.View;

public class w6$a {
    public static void b(w6 target, View first, View second) {
    }
}
