/*
 * A waiter linked into a WaiterQueue that can offer a value through its owner, report whether it
 * can be cancelled and unlink itself. After detach clears the owner and links, isCancellable
 * returns false and offerValue returns 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WaiterNode {
   public Function2 block;
   public int flags;
   public int index;
   public NodeLink next;
   public NodeBackLink prev;
   public WaiterQueue owner;
   public AnchorInfo cancellable;

   public WaiterNode(WaiterQueue owner) {
      this.owner = owner;
   }

   public final boolean isCancellable() {
      boolean result;
      if (this.owner != null) {
         AnchorInfo info = this.cancellable;
         if (info != null) {
            result = info.isActive();
         } else {
            result = false;
         }

         if (result) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public final int offerValue(Object value) {
      WaiterQueue queue = this.owner;
      int outcome;
      // Outcome 1 is the fallback both when the node is detached and when the queue returns 0.
      if (queue != null && (outcome = queue.offer(this, value)) != 0) {
         return outcome;
      } else {
         outcome = 1;
         return outcome;
      }
   }

   public final void detach() {
      WaiterQueue queue = this.owner;
      if (queue != null) {
         // Tells the queue that one of its nodes has left before the links are cleared.
         queue.hasDetached = true;
      }

      this.owner = null;
      this.next = null;
      this.prev = null;
   }

   public final void setDetachedFlag(boolean detached) {
      int current = this.flags;
      if (detached) {
         // Bit 32 records the detached state without touching the other flag bits.
         this.flags = current | 32;
      } else {
         // -33 has every bit set except 32, so only that bit clears; for example flags 0x23 become
         // 0x03.
         this.flags = current & -33;
      }

   }
}
