/*
 * Keeps the suspended state of emitAllImpl between resumptions, with its fields standing in for
 * that method's locals.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public FlowCollector collector;
   public Object result;
   public ReceiveChannel slot;
   public ChannelIterator handler;
   public boolean started;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so emitAllImpl reuses this object and reads its
      // state from these fields rather than the null arguments.
      this.label |= Integer.MIN_VALUE;
      return ResumedState.emitAllImpl(null, null, false, this);
   }

   public CollectContinuation(Continuation completion) {
      super(completion);
   }
}
