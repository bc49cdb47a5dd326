/*
 * Job node that runs one of three behaviours chosen by kind. Kind 0 cancels a suspended
 * continuation when its job begins cancelling. Kind 1 passes the completion cause to a callback.
 * Any other kind resumes a continuation with the job's final value or its failure. Only kind 0
 * asks to be called while cancelling; the others run on final completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public final class CancellableTask extends JobNode {
    public final int kind;
    public final Object target;

    public CancellableTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean getOnCancelling() {
        // True makes the job call invoke as soon as cancellation starts rather than only at
        // completion; only kind 0 returns true.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
                // The cause is taken from the job this node is installed on.
                Throwable cause = continuation.getContinuationCancellationCause(getJob());
                // A reusable continuation hands the cause to its dispatched delegate for later;
                // otherwise it is cancelled and, when not reusable, detached from its parent.
                continuation.parentCancelled$kotlinx_coroutines_core(cause);
                return;
            }
            case 1:
                ((Function1) this.target).invoke(th);
                return;
            default: {
                JobSupport job = getJob();
                // The final state is either a CompletedExceptionally, whose cause resumes the
                // continuation as a failure, or a plain value that must be unboxed before
                // resuming.
                Object state = job.getState$kotlinx_coroutines_core();
                boolean failed = state instanceof CompletedExceptionally;
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
                if (failed) {
                    continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                }
                return;
            }
        }
    }
}
