// Stand-in for an internal class of the IronSource mediation SDK (obfuscated com.ironsource.mediationsdk package), which no registry serves; without the SDK there is nothing to do.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;

import java.util.List;

public class c {
    public static void e(AdapterBaseInterface adapter, String name, List values) {
    }
}
