/*
 * Subclasses decide what opens in startForwarding; the base class keeps the source view, the
 * forwarding flag and the posted long-press runnable.
 */
package unnamed;

import android.view.View;

/**
 * Hands a long press on a source view over to a popup (UpdateRunnable kind 7 starts the forwarding): the source
 * view, whether forwarding is on, and the pending long-press trigger.
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;
    public Runnable pendingTrigger;

    protected TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    /** Drops the pending long-press trigger. */
    public void cancelPending() {
        if (pendingTrigger != null) {
            // removeCallbacks takes the trigger off the view's message queue; the field keeps its
            // reference.
            sourceView.removeCallbacks(pendingTrigger);
        }
    }

    /** Opens the target of the forwarded touches; true when it could. */
    public abstract boolean startForwarding();
}
