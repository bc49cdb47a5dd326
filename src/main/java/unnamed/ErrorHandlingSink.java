/*
 * Wraps an okio sink so that the first IOException from write, flush or close goes to a callback
 * instead of being thrown. From then on, writes discard their bytes, and flush and close do
 * nothing.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
    /**
     * Set on the first failure and never cleared.
     */
    public boolean hasErrors;
    public final Function1 onError;

    public ErrorHandlingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    // Each try block also marks IOException as possible with a branch that never runs.
    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Consumes the bytes from source even though nothing is written, so the caller's
            // buffer drains as it would after a successful write.
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            this.delegate.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            // The error is reported once; every later call takes the early return above.
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // After a failure, close returns without closing the delegate.
        if (this.hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
