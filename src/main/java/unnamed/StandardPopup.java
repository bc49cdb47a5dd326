/*
 * Keeps the layout listener fixed from construction. treeObserver starts null and is set by
 * whoever registers that listener, so both can be found together later.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A menu popup as AttachStateListener kind 3 cleans it up on detach (appcompat's own StandardMenuPopup is
 * package-private): the tree observer its layout listener was added to, and that listener.
 */
public class StandardPopup {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public StandardPopup(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
