/*
 * Continuation for a suspending call on the constraint-tracking worker. It keeps the saved work
 * state, the resumed result and the state-machine label between suspensions.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
   public WorkState savedState;
   public Object result;
   public int label;
   public final ConstraintTrackingWorker worker;

   public WorkerContinuation(ConstraintTrackingWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit before re-entering c with this continuation marks the call as a
      // resumption of this state machine, not a new call.
      this.label |= Integer.MIN_VALUE;
      return ConstraintTrackingWorker.c(this.worker, this);
   }
}
