/*
 * Wraps a shared flow of Interaction events that replays nothing and buffers up to 16 events,
 * dropping the oldest when full. emit goes through the flow's suspending path, and tryEmit posts
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventEmitter {
    public final MutableSharedFlow events;

    public EventEmitter() {
        MutableSharedFlow eventFlow;
        // With DROP_OLDEST a full buffer never makes emitters wait, so tryEmit succeeds and its
        // result can be ignored.
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        this.events = eventFlow;
    }

    public final Object emit(Interaction event, ContinuationImpl continuationBase) {
        Object f = this.events.emit(event, continuationBase);
        // Hands the suspension marker back so the caller suspends; any other result is mapped to
        // Unit.
        return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
    }

    public final void tryEmit(Interaction event) {
        this.events.tryEmit(event);
    }
}
