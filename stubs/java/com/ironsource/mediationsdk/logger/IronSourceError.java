// Stand-in for the IronSource mediation SDK's error class, which no registry serves; without the SDK no ad
// loads, so no error is made.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
