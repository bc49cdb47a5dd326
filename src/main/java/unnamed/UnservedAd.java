/*
 * Stubs out every load: isLoaded is always false, getLoadedAd is always null, and loadAd only sets
 * the inherited state to "fail".
 */
package unnamed;

import android.content.Context;

/** An ad slot of a network whose SDK is not in the build: no ad loads and the slot reports "fail". */
public abstract class UnservedAd extends BaseAd {
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public Object getLoadedAd() {
        return null;
    }

    @Override
    public void loadAd(Context context) {
        state = "fail";
    }
}
