package unnamed;

/**
 * Holds dispatch nodes in a growable vector of initial capacity 16; kind 1 selects the node
 * element type.
 */
public class EffectGroup {
   public final ObjectVector effects;

   public EffectGroup(int kind) {
      switch (kind) {
         case 1:
            effects = new ObjectVector(new DispatchNode[16]);
            return;
         default:
            effects = new ObjectVector(new NodeEntry[16]);
            return;
      }
   }

   /**
    * Every node is dispatched even after one returns true; the result is true if any node handled
    * the change, false when empty.
    */
   public boolean dispatch(ChangeMap changes, PlaybackCallback callback, TypedHolder holder, boolean inBounds) {
      ObjectVector effects = this.effects;
      int size = effects.size;
      if (size > 0) {
         Object[] content = effects.content;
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
      ObjectVector effects = this.effects;
      // Walks backwards so removing an entry does not shift the ones still to be visited.
      for (int index = effects.size - 1; -1 < index; index--) {
         if (((DispatchNode) effects.content[index]).trackedIds.count == 0) {
            effects.removeAt(index);
         }
      }
   }

   public void update() {
      int index = 0;
      while (true) {
         ObjectVector effects = this.effects;
         if (index >= effects.size) {
            return;
         }

         DispatchNode node = (DispatchNode) effects.content[index];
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
