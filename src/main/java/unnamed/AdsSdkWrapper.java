/*
 * Final subclass that passes its zs0 config straight to the xs0 superclass constructor.
 */
package unnamed;

public final class AdsSdkWrapper extends ads_mobile_sdk.xs0 {
    public AdsSdkWrapper(ads_mobile_sdk.zs0 config) {
        super(config);
    }
}
