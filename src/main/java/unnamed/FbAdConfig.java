package unnamed;

import android.content.Context;

/**
 * An Audience Network ad slot. The Audience Network SDK is not served, so no ad loads and the slot
 * reports "fail".
 */
public final class FbAdConfig extends BaseAd {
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
