/*
 * Wraps a kotlinx coroutine Job and forwards cancellation, with its cause, and completion-handler
 * registration to it unchanged. The job itself also stays reachable through the public final
 * field.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

/** The coroutine job that runs a RecomposerCore's work (MultiCaseLambda kind 14). */
public final class WorkerJob {
    public final Job job;

    public WorkerJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }
}
