package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-in of a changed item's new view: puts the view back and tells the animator the change is done. */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ChangeRecord change;
    public final ViewPropertyAnimator animation;
    public final View view;

    public FadeInListener(ChangeAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(change.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(change.newHolder, false);
        this.animator.changeAnimations.remove(change.newHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
