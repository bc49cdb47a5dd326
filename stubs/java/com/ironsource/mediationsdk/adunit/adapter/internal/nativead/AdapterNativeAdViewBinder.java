// Stand-in for the IronSource mediation SDK's native-ad view binder, which no registry serves; without the SDK no
// ad loads.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
