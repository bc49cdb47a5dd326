/*
 * Finishes the fade of an action-mode bar. Kind 0 shows the bar when the fade-in starts and leaves
 * it fully opaque at the end. Kind 1 hides and tears down the bar after the fade-out. Both kinds
 * drop the finished animation from the toolbar state.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Ends the fade of an action-mode bar: kind 0 after it faded in (owner SwitchTask 5), kind 1 after
 * it faded out (owner TaskHolder's action-mode callback).
 */
public final class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimationEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Only the fade-in needs the bar visible from its first frame. Kind 1 does nothing at the
     * start.
     */
    @Override
    public void onAnimationStart(View view) {
        if (kind == 0) {
            ((ToolbarState) ((SwitchTask) owner).target).actionModeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind == 0) {
            ToolbarState state = (ToolbarState) ((SwitchTask) owner).target;
            // The alpha is pinned to 1 in case the animation was interrupted before it reached
            // full opacity.
            state.actionModeView.setAlpha(1.0f);
            // Detaching this listener and nulling fadeAnimation marks that no fade is running, so
            // the next fade can start cleanly.
            state.fadeAnimation.setListener(null);
            state.fadeAnimation = null;
            return;
        }
        ToolbarState state = (ToolbarState) ((TaskHolder) owner).secondary;
        state.actionModeView.setVisibility(View.GONE);
        // A popup-hosted bar is dismissed. An inline bar asks its parent to re-apply insets
        // instead, since the space it used is now free.
        if (state.actionModePopup != null) {
            state.actionModePopup.dismiss();
        } else if (state.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) state.actionModeView.getParent());
        }
        state.actionModeView.killMode();
        state.fadeAnimation.setListener(null);
        state.fadeAnimation = null;
        // Insets are re-applied on the sub-decor in both cases, so content can take back the space
        // the bar used.
        ViewCompat.requestApplyInsets(state.subDecor);
    }
}
