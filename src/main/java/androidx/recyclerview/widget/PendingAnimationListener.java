/*
 * Listens to one ViewPropertyAnimator for a DefaultItemAnimator and, when it ends, resets the view
 * and reports the item finished. With kind 0 the ViewHolder target's end is reported as an add;
 * with kind 1 the ChangeInfo's old holder is reported as a finished change. Either way the holder
 * leaves its running list before the item animator checks whether everything is finished.
 */
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.ChangeInfo;

public final class PendingAnimationListener extends AnimatorListenerAdapter {

	/** 0 for a removal animation, 1 for a change animation. */
	public final int kind;
	public final DefaultItemAnimator itemAnimator;
	/**
	 * Holds a ViewHolder when kind is 0 and a ChangeInfo when kind is 1, and onAnimationEnd casts
	 * by kind.
	 */
	public final Object target;
	public final View view;
	public final ViewPropertyAnimator viewAnimator;

	public PendingAnimationListener(DefaultItemAnimator itemAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder target, View view,
			ViewPropertyAnimator viewAnimator) {
		this.kind = 0;
		this.itemAnimator = itemAnimator;
		this.target = target;
		this.view = view;
		this.viewAnimator = viewAnimator;
	}

	public PendingAnimationListener(DefaultItemAnimator remove, ChangeInfo change, ViewPropertyAnimator oldViewAnim, View oldView) {
		this.kind = 1;
		this.itemAnimator = remove;
		this.target = change;
		this.viewAnimator = oldViewAnim;
		this.view = oldView;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		itemAnimator.getClass();
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		if (kind == 0) {
			// A cancelled kind 0 animation is restored to full opacity, while kind 1 falls back to
			// the adapter's empty default.
			view.setAlpha(1.0F);
		} else {
			super.onAnimationCancel(animator);
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		final ViewPropertyAnimator anim = viewAnimator;
		final DefaultItemAnimator parent = itemAnimator;
		final Object item = target;
		if (kind == 0) {
			// Clearing the listener first stops this object from firing again when the same view's
			// animator runs a later animation.
			anim.setListener(null);
			androidx.recyclerview.widget.RecyclerView.ViewHolder remove = (androidx.recyclerview.widget.RecyclerView.ViewHolder) item;
			parent.dispatchAddFinished(remove);
			parent.mAddAnimations.remove(remove);
			parent.dispatchFinishedWhenDone();
		} else {
			anim.setListener(null);
			// Alpha and translation are reset so the old view is not left faded or offset.
			view.setAlpha(1.0F);
			view.setTranslationX(0.0F);
			view.setTranslationY(0.0F);
			ChangeInfo change = (ChangeInfo) item;
			parent.dispatchChangeFinished(change.oldHolder, true);
			parent.mChangeAnimations.remove(change.oldHolder);
			parent.dispatchFinishedWhenDone();
		}
	}

}
