/*
 * Declares the state that a request shares with its callbacks, plus two static helpers those
 * callbacks call. The proceed helper reopens the connection, and reportCallbackException turns a
 * user callback's exception into a request failure. The state field and activeRequestCount are
 * atomic and step is volatile, so executor threads can read and change them without locks.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cronet's Java URL request (private to Cronet's implementation) as its copied callbacks see it: its
 * state, connection step, response and engine.
 */
public abstract class UploadSink extends UrlRequest {
    public final AtomicInteger state = new AtomicInteger();
    public volatile int step;
    public UrlResponseInfo responseInfo;
    public Engine engine;

    /** Ends the request with this error (the failure callback follows). */
    public abstract void failWithException(CronetException exception);

    /** Opens the connection for the current URL and sends the request (at start and after a redirect). */
    public abstract void fireOpenConnection();

    /** The request's next step on its executor (CallbackAdapter kind 9): open the connection. */
    public static void proceed(UploadSink request) {
        request.fireOpenConnection();
    }

    /** A user callback threw: the request fails with that exception. */
    public static void reportCallbackException(UploadSink request, String method, Exception e) {
        // The log line names the callback, so method "onResponseStarted" gives "Exception in
        // onResponseStarted method". The request then fails with the original exception as the
        // cause, so the failure callback can reach it.
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
        request.failWithException(new UploadException("Exception received from UrlRequest.Callback", e));
    }

    /** The engine's count of requests that have not finished. */
    public static final class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }
}
