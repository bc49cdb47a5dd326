/*
 * Handles the rewarded ad's show events through AdShowCallback, and on dismissal or failure it
 * drops the preloader's rewarded ad.
 */
package unnamed;

/** Events of the preloader's rewarded ad once shown (see AdShowCallback): dismissal drops rewardedAd. */
public final class ActivityCallback extends AdShowCallback {
    public ActivityCallback(AdPreloader manager) {
        super(manager);
    }

    @Override
    protected void dropAd() {
        manager.rewardedAd = null;
    }
}
