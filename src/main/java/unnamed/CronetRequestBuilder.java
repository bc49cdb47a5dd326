/*
 * Builds a Cronet URL request by recording each setting in a field and returning itself for
 * chaining. Nothing reaches the engine until build() passes every field to createUrlRequest in one
 * call. Unset values keep their starting values: medium priority, default idempotency, no method
 * and a stats uid of -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

/**
 * Collects a request's settings for a CronetEngineBase, which makes the request from all of them
 * at once in build().
 */
public final class CronetRequestBuilder extends ExperimentalUrlRequest.Builder {
    private final String url;
    private final UrlRequest.Callback callback;
    private final Executor executor;
    private final CronetEngineBase engine;
    /**
     * Headers are stored as immutable name-value entries in the order they were added; a name
     * added twice stays in the list twice.
     */
    private final ArrayList headers = new ArrayList();
    private final ArrayList annotations = new ArrayList();
    private String httpMethod;
    /**
     * Stays medium until setPriority replaces it.
     */
    private int priority = REQUEST_PRIORITY_MEDIUM;
    private boolean cacheDisabled;
    private boolean migrationDisabled;
    private boolean directExecutorAllowed;
    private int statsTag;
    /**
     * statsTag itself starts at 0, so this flag tells a tag set to 0 apart from no tag at all.
     */
    private boolean statsTagSet;
    private int statsUid = -1;
    private RequestFinishedInfo.Listener finishedListener;
    private int idempotency = DEFAULT_IDEMPOTENCY;
    private UploadDataProvider uploadProvider;
    private Executor uploadExecutor;

    public CronetRequestBuilder(String url, UrlRequest.Callback callback, Executor executor, CronetEngineBase engine) {
        // Only these three are checked here, so a missing one fails at construction rather than at
        // build.
        if (url == null || callback == null || executor == null) {
            throw new NullPointerException("URL, callback and executor are required.");
        }
        this.url = url;
        this.callback = callback;
        this.executor = executor;
        this.engine = engine;
    }

    @Override
    public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
        this.httpMethod = method;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addHeader(String header, String value) {
        this.headers.add(new java.util.AbstractMap.SimpleImmutableEntry(header, value));
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder disableCache() {
        this.cacheDisabled = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder disableConnectionMigration() {
        this.migrationDisabled = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setIdempotency(int idempotency) {
        this.idempotency = idempotency;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
        // POST is filled in only when no method was set yet. An earlier setHttpMethod("PUT") is
        // kept, and a later setHttpMethod call still replaces POST.
        if (this.httpMethod == null) {
            this.httpMethod = "POST";
        }
        this.uploadProvider = provider;
        this.uploadExecutor = executor;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder allowDirectExecutor() {
        this.directExecutorAllowed = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addRequestAnnotation(Object annotation) {
        this.annotations.add(annotation);
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setTrafficStatsTag(int tag) {
        this.statsTag = tag;
        // The flag is set together with the tag, so build can pass both.
        this.statsTagSet = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setTrafficStatsUid(int uid) {
        this.statsUid = uid;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        this.finishedListener = listener;
        return this;
    }

    @Override
    public ExperimentalUrlRequest build() {
        // The argument order must match createUrlRequest's parameters. httpMethod is still null
        // here when neither setHttpMethod nor setUploadDataProvider was called.
        return engine.createUrlRequest(url, callback, executor, priority, annotations, cacheDisabled, migrationDisabled,
                directExecutorAllowed, statsTag, statsTagSet, statsUid, finishedListener, idempotency, httpMethod, headers,
                uploadProvider, uploadExecutor);
    }
}
