/*
 * Plain mutable shutdown state shared with MultiCaseLambda; it does no work itself.
 * runningInstances is one static holder for all instances.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A recomposer's shutdown state: its runner job, its phase and why it closed. MultiCaseLambda
 * kind 14 shuts it down when its effect job completes.
 */
public final class RecomposerCore {
    /** Every running recomposer. */
    public static ObservableState runningInstances;

    public final Object stateLock = new Object();
    public final ObservableState stateFlow;
    public WorkerJob runnerJob;
    /**
     * The suspended waiter and the closing cause both start null.
     */
    public CancellableContinuation pendingContinuation;
    public Throwable closeCause;

    public RecomposerCore(ObservableState stateFlow) {
        this.stateFlow = stateFlow;
    }
}
