/*
 * Forwards a change to its callback only while the shared slot's current value is this very
 * dispatcher; once the slot holds another one, dispatchIfCurrent does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalDispatcher {
   public final DispatcherSlot reference;
   public final ChangeCallback callback;

   public ConditionalDispatcher(DispatcherSlot reference, ChangeCallback callback) {
      this.reference = reference;
      this.callback = callback;
   }

   public final void dispatchIfCurrent(StateValue previous, StateValue current) {
      if (Intrinsics.areEqual((ConditionalDispatcher) this.reference.current.get(), this)) {
         this.callback.onChanged(previous, current);
      }
   }
}
