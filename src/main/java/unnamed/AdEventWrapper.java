/*
 * Adds no behaviour; its constructor only hands the delegate to the superclass.
 */
package unnamed;

public final class AdEventWrapper extends ads_mobile_sdk.xs0 {
    public AdEventWrapper(ads_mobile_sdk.zs0 delegate) {
        super(delegate);
    }
}
