/*
 * A Runnable that, when run, reports success to the stored WebViewStartUpCallback with a new
 * WebViewStartUpResult. It never reports a failure.
 */
package unnamed;

import androidx.webkit.WebViewStartUpCallback;
import androidx.webkit.WebViewStartUpResult;

/** Tells the start-up callback that WebView has started (posted to the main thread; kind 2). */
public final class StartUpCallbackRunnable implements Runnable {
    public final WebViewStartUpCallback callback;
    public final int kind;

    public StartUpCallbackRunnable(WebViewStartUpCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onSuccess(new WebViewStartUpResult());
    }
}
