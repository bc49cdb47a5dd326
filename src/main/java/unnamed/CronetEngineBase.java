/*
 * Base for a Cronet engine whose request builders carry a reference back to it.
 * newUrlRequestBuilder gives a CronetRequestBuilder the url, callback, executor and this engine.
 * Subclasses implement createUrlRequest, which takes each request setting, from priority and
 * headers to the upload provider, as its own argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    /**
     * Every builder option is passed one by one, so a new option means changing this signature and
     * each subclass.
     */
    public abstract ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback, Executor executor, int priority, ArrayList annotations, boolean cacheDisabled, boolean migrationDisabled, boolean directExecutorAllowed, int statsTag, boolean statsTagSet, int statsUid, RequestFinishedInfo.Listener finishedListener, long idempotency, String httpMethod, ArrayList headers, UploadDataProvider uploadProvider, Executor uploadExecutor);

    @Override // org.chromium.net.ExperimentalCronetEngine
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new CronetRequestBuilder(url, callback, executor, this);
    }
}
