package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public CollectState collector;
   public Object result;
   public ReceiveSource slot;
   public ReceiveIterator handler;
   public boolean started;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call, so emitAllImpl continues from the
      // saved state instead of starting again.
      this.label |= Integer.MIN_VALUE;
      return ResumedState.emitAllImpl(null, null, false, this);
   }

   public CollectContinuation(Continuation completion) {
      super(completion);
   }
}
