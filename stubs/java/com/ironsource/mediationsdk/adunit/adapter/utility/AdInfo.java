// Stand-in for the IronSource mediation SDK's ad info, which no registry serves; without the SDK no ad loads.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
