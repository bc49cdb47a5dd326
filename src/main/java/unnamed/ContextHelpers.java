/*
 * Static wrapper around Compose's getMonotonicFrameClock, returning the frame clock element
 * carried by a coroutine context.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

/** What RetryAction kind 9 reads from a coroutine scope's context: its frame clock. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static MonotonicFrameClock fromContext(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
