/*
 * A runnable that starts loading an ad on the main thread when it is posted.
 */
package unnamed;

/** Starts loading an ad slot on the main thread (AdConfigBuilder posts kind 0 for app-open ads). */
public final class AdRunnable implements Runnable {
    public final BaseAd ad;
    public final int kind;

    public AdRunnable(BaseAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    /**
     * Uses AdManager.appContext, so AdManager.getInstance must have run before this is posted.
     */
    @Override
    public void run() {
        ad.loadAd(AdManager.appContext);
    }
}
