package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final FrameContinuation continuation;
    public final FrameBlock block;

    public FrameResumer(FrameContinuation continuation, FrameBlock frameBlock) {
        this.continuation = continuation;
        this.block = frameBlock;
    }

    /**
     * Any Throwable from block is wrapped in FailureResult, so the continuation is resumed once
     * per frame whether block succeeds or fails.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        SuspendUtil suspendUtil = SuspendUtil.INSTANCE;
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
