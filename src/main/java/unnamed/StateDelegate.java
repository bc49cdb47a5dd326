package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateDelegate implements NodeElement {
   public final NodeStateHolder delegate;

   /**
    * Keeps the holder so that attach can give it the node.
    */
   public StateDelegate(NodeStateHolder delegate) {
      this.delegate = delegate;
   }

   @Override
   public ModifierState combine(ModifierState other) {
      return ModifierUtils.combine(this, other);
   }

   @Override
   public boolean matches(CancelAction action) {
      return (Boolean)action.invoke(this);
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   /**
    * Stores the attached node in the shared holder, so the holder always sees the most recent
    * node.
    */
   @Override
   public void attach(LayoutElement node) {
      this.delegate.node = node;
   }
}
