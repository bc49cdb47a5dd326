package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowAdapter implements SizeProvider, SizeSpecBase, FusibleMarker {
    public final StateFlowSource source;

    @Override
    public final SizeSpecBase fuse(ThreadContext threadContext, int capacity, OverflowPolicy onOverflow) {
        return LogUtils.fuseFlow(this, threadContext, capacity, onOverflow);
    }

    public FlowAdapter(StateFlowSource source) {
        this.source = source;
    }

    @Override
    public final Object collect(CollectState collector, Continuation contextKey) {
        this.source.collect(collector, contextKey);
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }
}
