// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class x5 {
    public static void I(x5 target, View view, FrameLayout.LayoutParams params) {
    }

    public static void M(x5 target) {
    }
}
