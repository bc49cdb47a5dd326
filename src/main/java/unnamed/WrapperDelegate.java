/*
 * Adds nothing to its superclass and only passes the delegate on.
 */
package unnamed;

public final class WrapperDelegate extends ads_mobile_sdk.xs0 {
    public WrapperDelegate(ads_mobile_sdk.zs0 delegate) {
        super(delegate);
    }
}
