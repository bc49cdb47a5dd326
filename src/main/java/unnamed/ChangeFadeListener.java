/*
 * Animator listener for one half of an item change: oldItem selects whether it reports for the
 * record's old or new holder, and its end handler restores the view and feeds completion back into
 * the ChangeAnimator's bookkeeping.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends the fade of one side of a changed item (the old view's fade-out or the new view's fade-in): puts the
 * view back and tells the animator the change is done.
 */
public abstract class ChangeFadeListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ChangeRecord change;
    public final ViewPropertyAnimator animation;
    public final View view;
    private final boolean oldItem;

    protected ChangeFadeListener(ChangeAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view, boolean oldItem) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.oldItem = oldItem;
    }

    /**
     * Read at each callback, so it reports whichever holder the record holds at that moment.
     */
    private RecyclerView.ViewHolder holder() {
        return oldItem ? change.oldHolder : change.newHolder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(holder(), oldItem);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the listener so that later animations on this view's animator do not call back
        // here again.
        animation.setListener(null);
        // Restores the view to full opacity and no offset, since it may be shown again after the
        // animation.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(holder(), oldItem);
        // Removing the holder before the check lets isRunning turn false when this was the last
        // running change.
        this.animator.changeAnimations.remove(holder());
        this.animator.dispatchFinishedWhenDone();
    }
}
