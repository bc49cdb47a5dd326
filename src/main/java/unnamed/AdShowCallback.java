/*
 * Handles full-screen ad events for the preloader. It updates the slot state, the show time and
 * the daily show and click counters, and it tells the pending caller when the ad closes.
 * Subclasses choose which ad reference gets dropped.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

/**
 * Events of one of the preloader's ads once shown: a show is counted and frees the slot, a click is
 * counted, and on dismissal the ad is dropped and the waiting caller told. Each slot says which state
 * it frees and which ad it drops.
 */
public abstract class AdShowCallback implements FullScreenContentEventCallback {
    /**
     * This preloader's state, showTime, fullScreenCallback and ad fields are written directly by
     * these event handlers.
     */
    public final AdPreloader manager;

    protected AdShowCallback(AdPreloader manager) {
        this.manager = manager;
    }

    /** Frees the slot's state. */
    protected void freeSlot() {
        manager.state = "none";
    }

    /** Drops the slot's ad. */
    protected abstract void dropAd();

    /**
     * The slot is freed as soon as the ad shows, so a new load can start while this ad is still on
     * screen. A showTime of -1 marks that no show is pending.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        freeSlot();
        manager.showTime = -1L;
        AdManager.recordEvent(AdManager.appContext, "daily_show_ad");
    }

    @Override
    public void onAdClicked() {
        AdManager.recordEvent(AdManager.appContext, "daily_click_ad");
    }

    /**
     * The slot was already freed when the ad showed, so here only the ad is dropped. The callback
     * is cleared after being told, so each caller hears onAdClosed only once.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        dropAd();
        if (manager.fullScreenCallback != null) {
            manager.fullScreenCallback.onAdClosed();
        }
        manager.fullScreenCallback = null;
    }

    /**
     * A failed show never reached onAdShowedFullScreenContent, so this handler frees the slot
     * itself. The caller is still told the ad closed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        freeSlot();
        dropAd();
        if (manager.fullScreenCallback != null) {
            manager.fullScreenCallback.onAdClosed();
        }
        manager.fullScreenCallback = null;
    }
}
