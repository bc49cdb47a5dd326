/*
 * Wraps a mutable state flow behind the read-only StateFlow interface. Collection, the current
 * value and the replay cache all come straight from the delegate, so readers always see its latest
 * state.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowDelegate implements StateFlow, Flow, FusibleFlow {
   /**
    * Typed as StateFlow, so only reading operations are reachable through this field's type.
    */
   public final StateFlow delegate;

   public FlowDelegate(MutableStateFlow delegate) {
      this.delegate = delegate;
   }

   /**
    * A capacity of 0 or 1, or -2, together with DROP_OLDEST returns this flow unchanged. Any other
    * combination is buffered through a ChannelFlowOperatorImpl.
    */
   @Override
   public Flow fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
      // Returning this avoids an extra channel, since a state flow already keeps only the newest
      // value; any other request gets a real buffer.
      return (capacity >= 0 && capacity < 2 || capacity == -2) && overflow == BufferOverflow.DROP_OLDEST ? this : new ChannelFlowOperatorImpl(this, context, capacity, overflow);
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      return this.delegate.collect(collector, continuation);
   }

   @Override
   public Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public java.util.List getReplayCache() {
      return this.delegate.getReplayCache();
   }
}
