package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * Job whose terminal flag is fixed once, in the constructor, from its ancestors.
 */
public class ChildFuture extends JobSupport implements CompletableJob {
    public final boolean terminal;

    public ChildFuture(Job parent) {
        super(true);
        boolean handles = true;
        initParentJob(parent);
        ChildHandle link = getParentHandle$kotlinx_coroutines_core();
        JobNode handler;
        if (link instanceof JobNode) {
            handler = (JobNode) link;
        } else {
            handler = null;
        }
        // The flag is true if the parent link's job, or any job above it, handles exceptions. It
        // is false when there is no parent node link or the chain ends first.
        if (handler != null) {
            // Walk up the parent chain until a terminal job is found or the chain ends
            JobSupport job = handler.getJob();
            while (true) {
                if (job.getHandlesException$kotlinx_coroutines_core()) {
                    terminal = handles;
                    return;
                }
                ChildHandle parentLink = job.getParentHandle$kotlinx_coroutines_core();
                JobNode parentHandler;
                if (parentLink instanceof JobNode) {
                    parentHandler = (JobNode) parentLink;
                } else {
                    parentHandler = null;
                }
                if (parentHandler == null) {
                    break;
                }
                job = parentHandler.getJob();
            }
        }
        handles = false;
        terminal = handles;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.terminal;
    }

    /**
     * Cancelling always completes this job, whatever its completion state.
     */
    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public final boolean complete() {
        // Completes with Unit and returns makeCompleting's result.
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }
}
