/*
 * Frame clock that parks callers of withFrameNanos until dispatchFrame delivers a frame time, then
 * runs their actions and resumes them with the results. The first waiter added to an empty queue
 * calls frameRequester to ask for a frame, and later waiters just join the queue. The lists and
 * the failure are guarded by lock. Once cancelAll records a failure, the queued waiters are failed
 * and later calls fail at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameAwaiter implements MonotonicFrameClock {
    /**
     * First failure passed to cancelAll; while it is set, withFrameNanos fails the caller instead
     * of queueing it.
     */
    public Throwable failure;
    public final Function0 frameRequester;
    public final Object lock;
    /**
     * Waiters for the next frame. dispatchFrame swaps this list with pendingWaiters, so waiters
     * registered while actions run go to the following frame.
     */
    public ArrayList waiters;
    public ArrayList pendingWaiters;
    /**
     * Set to 1 when the first waiter joins an empty queue, and to 0 on dispatch and on cancelAll.
     */
    public final AtomicInteger waitingCount = new AtomicInteger(0);

    public FrameAwaiter(Function0 requester) {
        this.frameRequester = requester;
        lock = new Object();
        waiters = new ArrayList();
        pendingWaiters = new ArrayList();
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return MonotonicFrameClock.Key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public void dispatchFrame(long nanos) {
        synchronized (lock) {
            ArrayList list = waiters;
            waiters = pendingWaiters;
            pendingWaiters = list;
            AtomicInteger counter = waitingCount;
            counter.set(0);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FrameWaiter waiter = (FrameWaiter) list.get(i);
                Object result;
                try {
                    // A throwing action becomes a failure result for its own waiter only, so the
                    // remaining waiters in the frame still run.
                    result = waiter.action.invoke(Long.valueOf(nanos));
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                waiter.continuation.resumeWith(result);
            }
            // Emptied so the list is ready when the next dispatch swaps it back in as waiters.
            list.clear();
        }
    }

    @Override
    public Object withFrameNanos(Function1 action, Continuation continuation) {
        CancellableContinuationImpl continuationA = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        continuationA.initCancellability();
        FrameWaiter waiter = new FrameWaiter(continuationA, action);
        boolean shouldSchedule;
        synchronized (lock) {
            Throwable error = failure;
            // After cancelAll, a new waiter is resumed with the stored failure before it is
            // queued, so the call ends with that failure instead of suspending.
            if (error != null) {
                continuationA.resumeWith(ResultKt.createFailure(error));
                return continuationA.getResult();
            }
            // Only the change from empty to non-empty requests a frame; for example, three calls
            // before one frame give a single requester call.
            shouldSchedule = waiters.isEmpty();
            waiters.add(waiter);
            if (shouldSchedule) {
                waitingCount.set(1);
            }
        }

        continuationA.invokeOnCancellation(new FrameCancelHandler(this, waiter));

        // The requester runs outside this method's synchronized block; if it throws, cancelAll
        // fails every queued waiter, this one included.
        if (shouldSchedule) {
            Function0 requester = frameRequester;
            try {
                requester.invoke();
            } catch (Throwable throwable) {
                cancelAll(this, throwable);
            }
        }

        return continuationA.getResult();
    }

    public static final void cancelAll(FrameAwaiter receiver, Throwable throwable) {
        synchronized (receiver.lock) {
            // Only the first failure is kept, and later calls do nothing.
            if (receiver.failure != null) return;
            receiver.failure = throwable;
            ArrayList list = receiver.waiters;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FrameWaiter waiter = (FrameWaiter) list.get(i);
                waiter.continuation.resumeWith(ResultKt.createFailure(throwable));
            }
            receiver.waiters.clear();
            receiver.waitingCount.set(0);
        }
    }
}
