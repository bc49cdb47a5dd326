/*
 * A subclass that only passes its source to the superclass constructor and adds no behavior of its
 * own.
 */
package unnamed;

public final class SdkWrapperEvent extends ads_mobile_sdk.xs0 {
    public SdkWrapperEvent(ads_mobile_sdk.zs0 source) {
        super(source);
    }
}
