/*
 * Shared state and load contract of one ad slot. Subclasses load the ad and report whether one is
 * held; a set delegate is meant to answer in its place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad slot: its type ("interstitial", "reward", "reward_interstitial", "native" or "app_open"),
 * unit ids, load state ("none", "loading", "suc", "fail") and times. A set delegate answers in its place.
 */
public abstract class BaseAd {
    public BaseAd delegate;
    public String adType;
    public String adUnitId;
    public String adUnitIdBackup;
    /** The ad network ("admob", "fb", "zmob") and its app key, as the ad config names them. */
    public String provider;
    public String appKey;
    public String state = "none";
    public long lastRequestTime;
    public long backupRequestTime;
    /**
     * Stays -1 until a load succeeds; isExpired treats any negative value as expired.
     */
    public long loadTime = -1L;
    public long showTime = -1L;
    public FullScreenAdCallback fullScreenCallback;

    public abstract boolean isLoaded();

    public abstract Object getLoadedAd();

    public abstract void loadAd(Context context);

    public void loadAdForActivity(Activity activity) {
    }

    /** A loaded ad is kept for an hour, as the backup app-open ad is. */
    public boolean isExpired() {
        // For example, an ad loaded at 1000 ms is expired at 3601001 ms, when its age of 3600001
        // exceeds 3600000; an ad exactly one hour old still counts as fresh.
        return loadTime < 0 || System.currentTimeMillis() - loadTime > 3600000;
    }
}
