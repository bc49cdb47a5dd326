/*
 * Keeps a list of pointer-input nodes and runs three passes over it. dispatch sends an event to
 * every node, removeFinished drops nodes with no pointer ids left, and update cancels and drops
 * detached nodes while pruning the rest.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Holds pointer-input nodes in a growable vector of initial capacity 16; kind 1 selects the node
 * element type (kind 0 was another class merged into this one, whose element type is unknown).
 */
public class EffectGroup {
   public final MutableVector effects;

   public EffectGroup(int kind) {
      switch (kind) {
         case 1:
            effects = new MutableVector(new Node[16], 0);
            return;
         default:
            effects = new MutableVector(new Object[16], 0);
            return;
      }
   }

   /**
    * Every node gets the event, because the call sits first in the condition and an earlier true
    * result cannot skip it. The result is true if at least one node returned true, and false for
    * an empty list.
    */
   public boolean dispatch(LongSparseArray changes, LayoutCoordinates callback, InternalPointerEvent holder, boolean inBounds) {
      MutableVector effects = this.effects;
      int size = effects.getSize();
      if (size > 0) {
         Object[] content = effects.getContent();
         int index = 0;
         boolean dispatched = false;
         do {
            if (!((Node) content[index]).dispatchMainEventPass(changes, callback, holder, inBounds) && !dispatched) {
               dispatched = false;
            } else {
               dispatched = true;
            }
         } while (++index < size);
         return dispatched;
      }
      return false;
   }

   public void removeFinished(InternalPointerEvent holder) {
      MutableVector effects = this.effects;
      // Walking from the end means removeAt shifts only entries that were already visited.
      for (int index = effects.getSize() - 1; -1 < index; index--) {
         if (((Node) effects.getContent()[index]).getPointerIds().getSize() == 0) {
            effects.removeAt(index);
         }
      }
   }

   public void update() {
      int index = 0;
      while (true) {
         MutableVector effects = this.effects;
         if (index >= effects.getSize()) {
            return;
         }

         Node node = (Node) effects.getContent()[index];
         if (!node.getModifierNode().isAttached()) {
            node.dispatchCancel();
            // index is not advanced after a removal, because the next node has moved into this
            // slot.
            effects.removeAt(index);
            continue;
         }

         index++;
         node.removeDetachedPointerInputModifierNodes();
      }
   }
}
