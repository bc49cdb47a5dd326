/*
 * Forwards every scroll change in the observed view tree to owner.handleScrollChanged, with no
 * filtering.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final StateMachineOwner owner;

   public ScrollListener(StateMachineOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onScrollChanged() {
      this.owner.handleScrollChanged();
   }
}
