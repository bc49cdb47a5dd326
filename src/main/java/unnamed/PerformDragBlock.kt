/*
 * Coroutine block type that runs one drag under the holder's mutex.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block a GestureStateHolder's drag runs in its coroutine scope: takes the holder's mutex at
 * the given priority and runs the drag logic in the holder's scroll scope, marking the holder as
 * dragging meanwhile.
 */
class PerformDragBlock(
    private val holder: GestureStateHolder,
    private val priority: MutatePriority,
    private val dragLogic: Function2<*, *, *>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the suspend body on the caller's continuation without a dispatcher; the result is
     * COROUTINE_SUSPENDED when the body suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { drag() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * dragLogic must be a suspending ScrollScope receiver function; the cast is unchecked, so a
     * mismatch fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun drag() {
        // A running mutation of equal or lower priority is cancelled; one of higher priority makes
        // this call throw CancellationException.
        holder.mutatorMutex.mutateWith(holder.flingHandler, priority) {
            // The flag is set inside the mutex, and the finally clears it on cancellation or
            // failure too.
            holder.draggingState.value = true
            try {
                (dragLogic as suspend ScrollScope.() -> Unit)(this)
            } finally {
                holder.draggingState.value = false
            }
        }
    }
}
