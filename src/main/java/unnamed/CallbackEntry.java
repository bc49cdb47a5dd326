/*
 * Pairs a resource callback with its executor so that each callback can be notified on its own
 * thread.
 */
package unnamed;

import com.bumptech.glide.request.ResourceCallback;

import java.util.concurrent.Executor;

/** An image callback and the executor it is called on; two entries are equal when their callbacks are. */
public final class CallbackEntry {
    public final ResourceCallback callback;
    public final Executor executor;

    public CallbackEntry(ResourceCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * The executor is ignored, so an entry can be found or removed knowing only its callback;
     * hashCode uses the callback too, keeping the two consistent.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && callback.equals(((CallbackEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
