// Stand-in for the IronSource mediation SDK's network-adapter interface, which no registry serves; without the SDK no adapter exists.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public interface AdapterBaseInterface {
}
