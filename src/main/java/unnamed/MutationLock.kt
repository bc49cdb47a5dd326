/*
 * Holds the shared parts of a one-at-a-time mutation scheme and the exceptions it cancels with.
 * Both exceptions extend CancellationException, which coroutines treat as cancellation rather than
 * failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Lets one mutation run at a time (WorkRunner.runMutation): the one running now, and the lock they take turns on. */
class MutationLock {
    /**
     * An atomic reference, so the current mutation can be swapped and read from any thread. It is
     * null when none is recorded.
     */
    val ref = AtomicReference<Mutation?>(null)
    val mutex = Mutex()
}

/** A running mutation: the job to cancel when a newer one takes over. */
class Mutation(val job: Job)

/** Cancels a mutation that a newer one replaced. */
class Interrupted(message: String, val kind: Int) : CancellationException(message)

/** A worker stopped from outside; reason is the stop reason recorded for it. */
class WorkStoppedException(val reason: Int) : CancellationException("Worker was stopped with reason $reason")
