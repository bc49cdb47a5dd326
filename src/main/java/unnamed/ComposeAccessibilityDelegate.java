/*
 * Holds the pieces a Compose view's accessibility support registers when the view is attached. It
 * keeps the very listener and runnable instances, so the detach path can remove exactly those from
 * the accessibility manager and the view's message queue. All fields are final and set once.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * The accessibility side of a Compose view, as AttachStateListener kind 0 registers and removes it
 * (Compose's own AndroidComposeViewAccessibilityDelegateCompat keeps these private): the manager,
 * its two listeners, and the semantics check posted on the view.
 */
public final class ComposeAccessibilityDelegate {
    /**
     * The view that semanticsCheck is posted on and later removed from.
     */
    public final View callbackHost;
    public final AccessibilityManager accessibilityManager;
    /**
     * Kept so the instance passed to add can be given to remove. A fresh instance would leave the
     * first one registered.
     */
    public final AccessibilityManager.AccessibilityStateChangeListener enabledStateListener;
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public final Runnable semanticsCheck;

    public ComposeAccessibilityDelegate(View callbackHost, AccessibilityManager accessibilityManager,
            AccessibilityManager.AccessibilityStateChangeListener enabledStateListener,
            AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener, Runnable semanticsCheck) {
        this.callbackHost = callbackHost;
        this.accessibilityManager = accessibilityManager;
        this.enabledStateListener = enabledStateListener;
        this.touchExplorationListener = touchExplorationListener;
        this.semanticsCheck = semanticsCheck;
    }
}
