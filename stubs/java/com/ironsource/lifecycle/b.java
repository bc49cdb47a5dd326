// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource.lifecycle package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource.lifecycle;

public class b {
    public static void c(b target) {
    }
}
