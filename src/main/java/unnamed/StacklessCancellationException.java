/*
 * Cancellation signal that is cheap to create because no stack frames are captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Lightweight {@link CancellationException} that records no stack trace.
 */
public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Called from the Throwable constructor, so every instance ends with an empty trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException(String message) {
        super(message);
    }
}
