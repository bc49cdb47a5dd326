package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   public boolean canceled = false;
   public final androidx.recyclerview.widget.c recyclerView;

   public ItemAnimatorListener(androidx.recyclerview.widget.c recyclerView) {
      super();
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Marks the run so the onAnimationEnd that follows a cancel is skipped once.
      this.canceled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (this.canceled) {
         this.canceled = false;
      } else if (((Float)this.recyclerView.z.getAnimatedValue()).floatValue() == 0.0F) {
         androidx.recyclerview.widget.c target = this.recyclerView;
         target.A = 0;
         target.f(0);
      } else {
         androidx.recyclerview.widget.c target = this.recyclerView;
         target.A = 2;
         target.s.invalidate();
      }

   }
}
