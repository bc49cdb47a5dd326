package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowDelegate implements ValueFlow, SizeSpecBase, OperatorFusionMarker {
   public final ValueFlow delegate;

   /**
    * Exposes a mutable flow only through the read-only interfaces.
    */
   public FlowDelegate(MutableValueFlow delegate) {
      this.delegate = delegate;
   }

   /**
    * A capacity of 0 or 1, or -2, together with DROP_OLDEST returns this flow unchanged. Any other
    * combination goes through fuseFlow.
    */
   @Override
   public SizeSpecBase withBuffer(CoroutineContext context, int capacity, OverflowPolicy overflow) {
      return (capacity >= 0 && capacity < 2 || capacity == -2) && overflow == OverflowPolicy.DROP_OLDEST ? this : LogUtils.fuseFlow(this, context, capacity, overflow);
   }

   @Override
   public Object collect(CollectState collector, Continuation continuation) {
      return this.delegate.collect(collector, continuation);
   }

   @Override
   public Object getValue() {
      return this.delegate.getValue();
   }
}
