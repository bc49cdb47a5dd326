// Stand-in for the IronSource mediation SDK's native-ad data, which no registry serves; without the SDK no ad loads.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
