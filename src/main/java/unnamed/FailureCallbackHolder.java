/*
 * Subclasses supply closeResponse and finish; request and callback are public mutable fields, null
 * until assigned.
 */
package unnamed;

import org.chromium.net.UrlRequest;

/** The request's side of the user's UrlRequest.Callback: the request, the callback, and how it ends. */
public abstract class FailureCallbackHolder {
    public UploadSink request;
    public UrlRequest.Callback callback;

    public abstract void closeResponse();

    public abstract void finish();
}
