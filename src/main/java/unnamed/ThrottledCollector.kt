/*
 * Wraps another frame clock so each frame request first waits for a Gate created with 2 to be
 * open, then forwards to the wrapped clock.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ThrottledCollector(private val upstream: MonotonicFrameClock) : MonotonicFrameClock {
  private val semaphore = Gate(2)
  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    // Waits until the gate is open before asking the wrapped clock for a frame
    if (!semaphore.isOpen()) {
      suspendCancellableCoroutine<Unit> { cont ->
        synchronized(semaphore.lock) {
          // Rechecking under the lock catches a gate that opened after the first check; otherwise
          // the continuation waits in awaiters until cancellation removes it.
          if (semaphore.isOpen()) cont.resume(Unit) else semaphore.awaiters.add(cont)
        }
        cont.invokeOnCancellation {
          synchronized(semaphore.lock) {
            semaphore.awaiters.remove(cont)
          }
        }
      }
    }
    return upstream.withFrameNanos(onFrame)
  }
}
