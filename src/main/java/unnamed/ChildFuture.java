package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

/**
 * Job whose terminal flag is fixed once, in the constructor, from its ancestors.
 */
public class ChildFuture extends CoroutineContextKey implements Cancellable {
    public final boolean terminal;

    public ChildFuture(FutureBuilder parent) {
        super(true);
        boolean handles = true;
        initParentJob(parent);
        AtomicReferenceFieldUpdater updater = CoroutineContextKey.parentHandleUpdater;
        ParentLink link = (ParentLink) updater.get(this);
        CancelHandler handler;
        if (link instanceof FutureLinkState) {
            handler = (FutureLinkState) link;
        } else {
            handler = null;
        }
        // The flag is true if the parent link's job, or any job above it, reports isTerminal. It
        // is false when there is no FutureLinkState link or the chain ends first.
        if (handler != null) {
            // Walk up the parent chain until a terminal job is found or the chain ends
            CoroutineContextKey job = handler.getJob();
            while (true) {
                if (job.isTerminal()) {
                    terminal = handles;
                    return;
                }
                ParentLink parentLink = (ParentLink) updater.get(job);
                CancelHandler parentHandler;
                if (parentLink instanceof FutureLinkState) {
                    parentHandler = (FutureLinkState) parentLink;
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
    public final boolean isTerminal() {
        return this.terminal;
    }

    /**
     * Always reports done, whatever the completion state.
     */
    @Override
    public final boolean isDone() {
        return true;
    }

    public final boolean isReady() {
        // Completes with Unit and returns makeCompleting's result.
        return makeCompleting(Unit.INSTANCE);
    }
}
