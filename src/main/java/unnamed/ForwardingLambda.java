/*
 * A one-argument callback that forwards its input to target: kind 0 sets a packed offset, any
 * other kind reads a snapshot from a DataSnapshot and then closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ForwardingLambda extends Lambda implements Function1 {
   public final int kind;
   public final TargetHolder target;

   public ForwardingLambda(TargetHolder target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
      case 0:
         this.target.setOffset(GeometryValues.packed(arg));
         return Unit.INSTANCE;
      default:
         DataSnapshot hostState = (DataSnapshot) arg;
         this.target.setSnapshot(DispatcherProvider.readSnapshot(hostState, false));
         // Closed only after readSnapshot and setSnapshot return; if either throws, close is not
         // reached.
         hostState.close();
         return Unit.INSTANCE;
      }
   }
}
