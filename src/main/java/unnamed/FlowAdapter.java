package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowAdapter implements SizeProvider, SizeSpecBase, FusibleMarker {
    public final StateFlowSource source;

    @Override
    public final SizeSpecBase fuse(CoroutineContext threadContext, int capacity, OverflowPolicy onOverflow) {
        return LogUtils.fuseFlow(this, threadContext, capacity, onOverflow);
    }

    public FlowAdapter(StateFlowSource source) {
        this.source = source;
    }

    @Override
    public final Object collect(CollectState collector, Continuation contextKey) {
        this.source.collect(collector, contextKey);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
