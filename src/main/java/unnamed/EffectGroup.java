package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Holds dispatch nodes in a growable vector of initial capacity 16; kind 1 selects the node
 * element type.
 */
public class EffectGroup {
   public final MutableVector effects;

   public EffectGroup(int kind) {
      switch (kind) {
         case 1:
            effects = new MutableVector(new DispatchNode[16], 0);
            return;
         default:
            effects = new MutableVector(new NodeEntry[16], 0);
            return;
      }
   }

   /**
    * Every node is dispatched even after one returns true; the result is true if any node handled
    * the change, false when empty.
    */
   public boolean dispatch(ChangeMap changes, PlaybackCallback callback, TypedHolder holder, boolean inBounds) {
      MutableVector effects = this.effects;
      int size = effects.getSize();
      if (size > 0) {
         Object[] content = effects.getContent();
         int index = 0;
         boolean dispatched = false;
         do {
            if (!((DispatchNode) content[index]).dispatch(changes, callback, holder, inBounds) && !dispatched) {
               dispatched = false;
            } else {
               dispatched = true;
            }
         } while (++index < size);
         return dispatched;
      }
      return false;
   }

   public void removeFinished(TypedHolder holder) {
      MutableVector effects = this.effects;
      // Walks backwards so removing an entry does not shift the ones still to be visited.
      for (int index = effects.getSize() - 1; -1 < index; index--) {
         if (((DispatchNode) effects.getContent()[index]).trackedIds.count == 0) {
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

         DispatchNode node = (DispatchNode) effects.getContent()[index];
         // Detached nodes are disposed and removed without advancing the index, since the next
         // node moves into this slot.
         if (!node.modifierNode.isAttached) {
            node.dispose();
            effects.removeAt(index);
            continue;
         }

         index++;
         node.refresh();
      }
   }
}
