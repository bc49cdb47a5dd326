package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * An ad slot of the "zmob" network, whose unit id is a number. That network's SDK is not in the
 * build, so no ad loads and the slot reports "fail".
 */
public final class ZmobAdConfig extends BaseAd {
    public int numericId;
    public ArrayList adList;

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
