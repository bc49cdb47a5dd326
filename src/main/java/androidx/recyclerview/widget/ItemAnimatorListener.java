/*
 * Listens to the fast scroller's show/hide animation and sets its state when the animation
 * finishes. A cancelled run only clears the flag. A run ending at value 0 resets it to state 0.
 * Any other end value sets animation state 2 and requests a redraw.
 */
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   public boolean canceled = false;
   public final FastScroller recyclerView;

   public ItemAnimatorListener(FastScroller recyclerView) {
      super();
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.canceled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Android calls onAnimationEnd after onAnimationCancel; the flag turns that end call into a
      // no-op and is reset so the next run is judged normally.
      if (this.canceled) {
         this.canceled = false;
      } else if (((Float)this.recyclerView.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
         FastScroller target = this.recyclerView;
         target.mAnimationState = 0;
         target.setState(0);
      } else {
         FastScroller target = this.recyclerView;
         target.mAnimationState = 2;
         target.requestRedraw();
      }

   }
}
