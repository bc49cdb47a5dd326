/*
 * Wraps a coroutine continuation so that a queue can hold pending requests and later resume or
 * cancel each one through it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A pending bring-into-view request: resumed when its area is shown, cancelled with the queue. */
public final class BringIntoViewRequest {
    public final CancellableContinuation continuation;

    public BringIntoViewRequest(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
