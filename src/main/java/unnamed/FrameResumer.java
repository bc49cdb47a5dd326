package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameResumer(CancellableContinuation continuation, Function1 frameBlock) {
        this.continuation = continuation;
        this.block = frameBlock;
    }

    /**
     * Any Throwable from block is wrapped in a failure Result, so the continuation is resumed once
     * per frame whether block succeeds or fails.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
