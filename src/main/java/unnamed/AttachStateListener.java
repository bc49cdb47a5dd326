/*
 * Reacts to a view being attached to or detached from its window, with the int type choosing what
 * target is cast to and what happens. Type 0 adds the accessibility delegate's enabled-state and
 * touch-exploration listeners on attach, and on detach removes them along with a pending semantics
 * callback. Types 1 and 3 drop a popup's global layout listener on detach. Type 2 requests insets
 * once on attach. Type 4 disposes a Compose view's composition on detach unless an ancestor is
 * tagged as a pooling container. Types outside 0 to 4 cancel a coroutine Job on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;

import com.welrovan.oreo.R;

import java.util.Iterator;

import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks, and so also fixes which class target must be.
     */
    public final int type;

    /**
     * Cast per type in each callback, so a target that does not match its type throws
     * ClassCastException when that branch runs.
     */
    public final Object target;

    public AttachStateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void handleAccessibility(View view) {
    }

    private final void handleTooltip(View view) {
    }

    private final void handlePooling(View view) {
    }

    private final void handleDetach(View view) {
    }

    private final void handleWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                // The two listeners added here are the ones removed in the detach branch for type
                // 0, so attach and detach stay paired across repeated cycles.
                ComposeAccessibilityDelegate delegate = (ComposeAccessibilityDelegate) this.target;
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                break;
            case 1:
                break;
            case 2:
                View targetView = (View) this.target;
                // Unregisters itself before requesting insets, so insets are requested only on the
                // first attach and later attaches do nothing.
                targetView.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(targetView);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                ComposeAccessibilityDelegate delegate = (ComposeAccessibilityDelegate) this.target;
                // Drops a pending semantics check so it cannot run after the view has left the
                // window.
                delegate.callbackHost.removeCallbacks(delegate.semanticsCheck);
                AccessibilityManager accessibilityManager = delegate.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                break;
            case 1:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so a fresh one
                    // is taken from the detaching view and stored back before the layout listener
                    // is removed.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.globalLayoutListener);
                }
                // One-shot: the listener removes itself from the view that reported the detach
                // once cleanup is done.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 2:
                break;
            case 3:
                StandardPopup standardPopup = (StandardPopup) this.target;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    // Same steps as type 1, applied to a StandardPopup's observer and layout
                    // listener.
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 4:
                // Walk up the parent chain looking for a pooling container
                Iterator it = ViewKt.getAncestors((AbstractComposeView) this.target).iterator();

                // Becomes true once an ancestor View carries Boolean.TRUE under the
                // pooling-container tag; a null tag or any other value does not count.
                boolean z = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    if ((viewParent instanceof View) && Boolean.TRUE.equals(((View) viewParent).getTag(R.id.is_pooling_container_tag))) {
                        z = true;
                        break;
                    }
                }
                // Outside a pooling container the composition is disposed on detach; inside one it
                // is left intact.
                if (!z) {
                    ((AbstractComposeView) this.target).disposeComposition();
                }
                break;
            default:
                // Unregisters first, then cancels the Job with no cause.
                view.removeOnAttachStateChangeListener(this);
                ((Job) this.target).cancel(null);
                break;
        }
    }
}
