/*
 * Handles the app-open ad's show events through AdShowCallback, and on dismissal or failure it
 * drops the preloader's app-open ad.
 */
package unnamed;

/** Events of the preloader's app-open ad once shown (see AdShowCallback): dismissal drops appOpenAd. */
public final class AppOpenShowCallback extends AdShowCallback {
    public AppOpenShowCallback(AdPreloader manager) {
        super(manager);
    }

    @Override
    protected void dropAd() {
        manager.appOpenAd = null;
    }
}
