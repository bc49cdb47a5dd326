/*
 * Adds no behaviour: a final subclass that passes its single constructor argument straight to its
 * superclass.
 */
package unnamed;

public final class AdLoaderWrapper extends ads_mobile_sdk.xs0 {
   public AdLoaderWrapper(ads_mobile_sdk.zs0 source) {
      super(source);
   }
}
