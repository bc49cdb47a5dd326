/*
 * Pairs a global-layout listener with the ViewTreeObserver it was registered on, so both are at
 * hand when it has to be unregistered.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A menu popup as AttachStateListener kind 1 cleans it up on detach (appcompat's own CascadingMenuPopup is
 * package-private): the tree observer its layout listener was added to, and that listener.
 */
public class CascadingPopup {
    /**
     * Mutable and null until assigned; the listener, by contrast, is fixed at construction.
     */
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public CascadingPopup(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
