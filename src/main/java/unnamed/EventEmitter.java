package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventEmitter {
    public final EventFlow events;

    public EventEmitter() {
        EventFlow eventFlow;
        // Zero replay and a 16-slot buffer that drops the oldest, so tryEmit never suspends and
        // stale events are lost first.
        eventFlow = LogUtils.createFlow(0, 16, OverflowPolicy.DROP_OLDEST);
        this.events = eventFlow;
    }

    public final Object emit(UiEvent event, ContinuationImpl continuationBase) {
        Object f = this.events.emit(event, continuationBase);
        // Passes a suspension marker through; otherwise the result is Unit.
        return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
    }

    public final void tryEmit(UiEvent event) {
        this.events.tryEmit(event);
    }
}
