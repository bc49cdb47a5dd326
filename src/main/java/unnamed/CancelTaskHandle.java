/*
 * Job completion handler that cancels the held Future, without interrupting its thread, as soon as
 * the job starts cancelling rather than after it completes.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.JobNode;

/**
 * 取消任务处理
 */
public final class CancelTaskHandle extends JobNode {
    public final Future cancellable;

    public CancelTaskHandle(Future cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.cancellable.cancel(false);
    }
}
