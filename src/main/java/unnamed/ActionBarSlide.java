/*
 * Tracks at most one slide. The shared listener clears currentAnimator when a slide ends or is
 * cancelled, so a null field means no slide is running. haltAnimations relies on this to cancel
 * only a live slide.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The hide-on-scroll slide of an overlay action bar (AppCompat keeps it package-private in
 * ActionBarOverlayLayout): the bar, its running slide, and the listener that forgets the slide when
 * it ends. SwitchTask 0 slides the bar out, TaggedRunnable 0 back in.
 */
public final class ActionBarSlide {
    public final View actionBarTop;
    public ViewPropertyAnimator currentAnimator;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            currentAnimator = null;
        }
    };

    public ActionBarSlide(View actionBarTop) {
        this.actionBarTop = actionBarTop;
    }

    /** Stops a running slide where it is. */
    public void haltAnimations() {
        if (currentAnimator != null) {
            // For a slide started with animatorListener, cancelling fires onAnimationCancel, which
            // clears currentAnimator.
            currentAnimator.cancel();
        }
    }
}
