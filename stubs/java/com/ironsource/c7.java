// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource;

public class c7 {
    public static void b(c7 target, zj callback, dh data) {
    }

    public static void c(c7 target, Object error) {
    }
}
