/*
 * Passes the given config object unchanged to its superclass constructor and adds no behaviour.
 */
package unnamed;

public final class AdsConfigWrapper extends ads_mobile_sdk.xs0 {
   public AdsConfigWrapper(ads_mobile_sdk.zs0 config) {
      super(config);
   }
}
