// Stand-in for the LevelPlay (IronSource) SDK's ad info, which no registry serves; without the SDK no ad loads.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
