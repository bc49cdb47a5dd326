/*
 * Show-event callback that releases the preloader's backup app-open slot.
 */
package unnamed;

/** Events of the preloader's backup app-open ad once shown (see AdShowCallback): dismissal drops backupAppOpenAd. */
public final class BackupAppOpenShowCallback extends AdShowCallback {
    public BackupAppOpenShowCallback(AdPreloader manager) {
        super(manager);
    }

    @Override
    protected void freeSlot() {
        // Returns the slot to its unloaded state, "none".
        manager.backupAppOpenState = "none";
    }

    @Override
    protected void dropAd() {
        manager.backupAppOpenAd = null;
    }
}
