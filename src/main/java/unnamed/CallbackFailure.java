/*
 * Unchecked wrapper carrying a fixed message and the callback's original exception as its cause.
 */
package unnamed;

/** What an image callback threw while it was given its resource. */
public final class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
