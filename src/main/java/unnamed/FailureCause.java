/*
 * Overriding fillInStackTrace to return the same object leaves the stack trace empty and keeps
 * construction cheap.
 */
package unnamed;

/**
 * Throwable that only carries its message: it records no stack trace, as it is made once and
 * shared.
 */
public final class FailureCause extends Throwable {
    public FailureCause(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
