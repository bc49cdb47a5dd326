package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-out of a changed item's old view: puts the view back and tells the animator the change is done. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ChangeRecord change;
    public final ViewPropertyAnimator animation;
    public final View view;

    public FadeOutListener(ChangeAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(change.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(change.oldHolder, true);
        this.animator.changeAnimations.remove(change.oldHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
