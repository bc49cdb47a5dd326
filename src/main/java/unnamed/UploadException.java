/*
 * Wraps a thrown exception as a CallbackException, so the request can fail with it; the message
 * and cause pass through unchanged.
 */
package unnamed;

import org.chromium.net.CallbackException;

/** An exception thrown by a request's upload provider or callback, as the request reports it. */
public final class UploadException extends CallbackException {
    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
