/*
 * Closes a RecomposerCore once its runner job ends. invoke receives the runner's own failure, if
 * any, and under the recomposer's stateLock sets closeCause and moves stateFlow to ShutDown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a shutting-down RecomposerCore's runner job completes (kind 6, MultiCaseLambda
 * kind 14): the close cause is the effect job's cause, with the runner's own failure added as
 * suppressed unless it was a cancellation, and the phase becomes ShutDown.
 */
public final class CompletionLambda extends Lambda implements Function1 {
    public final int kind;
    public final RecomposerCore recomposer;
    public final Throwable cause;

    public CompletionLambda(int kind, RecomposerCore recomposer, Throwable cause) {
        super(1);
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Object invoke(Object runnerCause) {
        // Cause and phase change under the same lock, so readers holding stateLock never see one
        // without the other.
        synchronized (recomposer.stateLock) {
            // A cancellation is not attached. If cause is null, the runner's failure is dropped
            // and closeCause becomes null.
            if (cause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                cause.addSuppressed((Throwable) runnerCause);
            }
            recomposer.closeCause = cause;
            recomposer.stateFlow.update(null, RecomposerPhase.ShutDown);
        }
        // Function1 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
