/*
 * Completion handler attached to one Deferred of an await-all; sibling nodes share the owner's
 * countdown and continuation. A failure resumes the shared continuation with the exception and
 * disposes the handle held in the disposer field. A success decrements the owner's counter, and
 * the node that brings it to zero collects every result and resumes with the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class AwaitAllNode extends JobNode {
    /**
     * Atomic updater over _disposer$volatile, so whichever thread completes the job reads the
     * disposer with volatile semantics.
     */
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public final CancellableContinuation continuation;
    public DisposableHandle handle;
    public final AwaitAll owner;

    public AwaitAllNode(AwaitAll awaitAll, CancellableContinuation cancellableContinuation) {
        this.owner = awaitAll;
        this.continuation = cancellableContinuation;
    }

    @Override // kotlinx.coroutines.JobNode
    public final boolean getOnCancelling() {
        return false;
    }

    @Override // kotlinx.coroutines.JobNode
    public final void invoke(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (th != null) {
            // tryResume returns null when the continuation was already resumed or cancelled, so
            // only the first failure completes it and disposes; later failures are dropped.
            Object token = cancellableContinuation.tryResume(new CompletedExceptionally(th, false), null);
            if (token != null) {
                cancellableContinuation.completeResume(token);
                DisposableHandle disposer = (DisposableHandle) DISPOSER_UPDATER.get(this);
                if (disposer != null) {
                    disposer.dispose();
                    return;
                }
                return;
            }
            return;
        }
        // Only the completion that takes the counter to 0 builds the result, e.g. from 1 to 0; the
        // list follows the order of the deferreds array, not the order of completion.
        if (AwaitAll.notCompletedCount.decrementAndGet(this.owner) == 0) {
            Deferred[] deferreds = this.owner.deferreds;
            ArrayList arrayList = new ArrayList(deferreds.length);
            for (Deferred deferred : deferreds) {
                arrayList.add(deferred.getCompleted());
            }
            cancellableContinuation.resumeWith(arrayList);
        }
    }
}
