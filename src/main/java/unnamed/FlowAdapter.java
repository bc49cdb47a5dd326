/*
 * Exposes a SharedFlow as a fusible Flow. collect forwards the collector to the shared flow. fuse
 * wraps this adapter in a channel-based flow operator with the requested context, capacity and
 * overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowAdapter implements SizeProvider, Flow, FusibleFlow {
    public final SharedFlow source;

    @Override
    public final Flow fuse(CoroutineContext threadContext, int capacity, BufferOverflow onOverflow) {
        return new ChannelFlowOperatorImpl(this, threadContext, capacity, onOverflow);
    }

    public FlowAdapter(SharedFlow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation contextKey) {
        this.source.collect(collector, contextKey);
        // A SharedFlow's collect does not complete normally, so the coroutine-suspended marker is
        // returned as the result.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
