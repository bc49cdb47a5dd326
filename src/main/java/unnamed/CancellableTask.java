package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler whose kind picks the job-cancellation behaviour applied to target.
 */
public final class CancellableTask extends CompletionNode {
    public final int kind;
    public final Object target;

    public CancellableTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isCancellable() {
        // Only kind 0 also runs on cancellation; other kinds run only on completion.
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
    public final void onCancelled(Throwable th) {
        switch (this.kind) {
            case 0: {
                SuspendedContinuation continuation = (SuspendedContinuation) this.target;
                Throwable cause = continuation.cancellationCause(getJob());
                // A reusable continuation is first given the cause or cleared via CAS before it is
                // cancelled.
                if (continuation.isReusable()) {
                    ReusableContinuation delegate = (ReusableContinuation) continuation.delegate;
                    AtomicReferenceFieldUpdater updater = ReusableContinuation.REUSABLE_STATE;
                    loop0:
                    while (true) {
                        Object state = updater.get(delegate);
                        MarkerSymbol claimed = ContinuationSymbols.REUSABLE_CLAIMED;
                        // Claimed means it is in use; the cause is stored in place of the marker
                        // for handling later.
                        if (Intrinsics.areEqual(state, claimed)) {
                            // Hand the cause over for the claimed continuation to handle later.
                            do {
                                if (updater.compareAndSet(delegate, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(delegate) == claimed);
                            continue;
                        }
                        // A Throwable already stored means cancellation has been recorded, so
                        // nothing more is done.
                        if (state instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(delegate, state, null)) {
                                break loop0;
                            }
                        } while (updater.get(delegate) == state);
                    }
                }
                continuation.cancel(cause);
                // Reusable continuations keep their parent link so they can be used again.
                if (!continuation.isReusable()) {
                    continuation.detachChild();
                }
                return;
            }
            case 1:
                ((Function1) this.target).invoke(th);
                return;
            default: {
                CoroutineContextKey job = getJob();
                Object state = CoroutineContextKey.STATE_UPDATER.get(job);
                // A failed job resumes the awaiter with the failure; otherwise with the unboxed
                // result value.
                boolean failed = state instanceof CompletedValue;
                SuspendedContinuation continuation = (AwaitingContinuation) this.target;
                if (failed) {
                    continuation.resumeWith(ResultKt.createFailure(((CompletedValue) state).cause));
                } else {
                    continuation.resumeWith(CollectionUtils.unboxState(state));
                }
                return;
            }
        }
    }
}
