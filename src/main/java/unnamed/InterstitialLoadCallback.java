/*
 * Supplies AdShowCallback's dropAd hook for the interstitial slot by clearing the manager's
 * interstitialAd.
 */
package unnamed;

/** Events of the preloader's interstitial ad once shown (see AdShowCallback): dismissal drops interstitialAd. */
public final class InterstitialLoadCallback extends AdShowCallback {
    public InterstitialLoadCallback(AdPreloader manager) {
        super(manager);
    }

    @Override
    protected void dropAd() {
        manager.interstitialAd = null;
    }
}
