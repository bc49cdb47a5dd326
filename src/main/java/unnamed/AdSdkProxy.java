/*
 * Final subclass that passes its configuration unchanged to the superclass constructor and adds
 * nothing of its own.
 */
package unnamed;

public final class AdSdkProxy extends ads_mobile_sdk.xs0 {
   public AdSdkProxy(ads_mobile_sdk.zs0 config) {
      super(config);
   }
}
