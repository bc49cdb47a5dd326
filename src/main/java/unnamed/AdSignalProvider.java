/*
 * Supplies an ads_mobile_sdk.e23 signal value through its single getter method.
 */
package unnamed;

public interface AdSignalProvider {
   ads_mobile_sdk.e23 getSignal();
}
