/*
 * Follows the Kotlin convention: a suspend marker returned from execute means the result arrives
 * later through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The receiver of a suspending execute whose state is kept in a ResumableContinuation; execute
 * returns its result or COROUTINE_SUSPENDED.
 */
public interface SuspendOwner {
    Object execute(Continuation continuation);
}
