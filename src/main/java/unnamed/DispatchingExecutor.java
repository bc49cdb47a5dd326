/*
 * Adapts either an Android Handler or another Executor to Executor, chosen by kind. Kind 0 posts
 * each command to the Handler. Any other kind wraps the command with the calling thread, passes it
 * to the delegate Executor, and rethrows any InlineExecutionProhibitedException the wrapper
 * recorded.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.InlineExecutionProhibitedException;

public final class DispatchingExecutor implements Executor {
    public final Object delegate;
    public final int kind;

    public DispatchingExecutor(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0: {
                Handler handler = (Handler) this.delegate;
                Objects.requireNonNull(command);

                // post returns false when the Handler's looper is exiting, so the command is
                // rejected instead of silently lost.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            default: {
                Thread thread = Thread.currentThread();
                CallbackWrapper wrapper = new CallbackWrapper(command, thread);

                ((Executor) this.delegate).execute(wrapper);
                InlineExecutionProhibitedException inlineException = (InlineExecutionProhibitedException) wrapper.error;

                if (inlineException != null) {
                    throw inlineException;
                }
                wrapper.callerThread = null;
                return;
            }
        }
    }
}
