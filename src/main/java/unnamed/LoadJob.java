/*
 * Keeps the waiting callbacks and a shared result under the job's lock. Each request served calls
 * decrementPending, and the last one releases the result and clears it. CountedResource wraps the
 * result with an acquire count and recycles the wrapped resource once that count is back at zero.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.util.Executors;

/**
 * An image load's result and the requests still waiting for it, as Glide's EngineJob keeps them
 * (package-private there): TaskRunnable kind 9 hands the result to one request.
 */
public final class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public CountedResource<?> resource;
    public DataSource dataSource;
    public int pendingCallbacks;

    public synchronized void removeCallback(ResourceCallback callback) {
        // Removal looks for an entry equal to one built for this callback; the direct executor
        // only fills the entry's second field.
        callbacks.entries.remove(new CallbackEntry(callback, Executors.directExecutor()));
    }

    /** The last request served lets the result go. */
    public synchronized void decrementPending() {
        // Example: with pendingCallbacks at 2, the first call leaves 1 and keeps the result, and
        // the second reaches 0 and releases it. A null resource is skipped.
        if (--pendingCallbacks == 0 && resource != null) {
            resource.release();
            resource = null;
        }
    }

    /** The result, counted while requests hold it (Glide's EngineResource is package-private). */
    public static final class CountedResource<Z> implements Resource<Z> {
        private final Resource<Z> resource;
        private int acquired;

        public CountedResource(Resource<Z> resource) {
            this.resource = resource;
        }

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            // The count never goes below zero, so a release with no matching acquire still
            // recycles the resource.
            if (acquired > 0) {
                acquired--;
            }
            if (acquired == 0) {
                resource.recycle();
            }
        }

        @Override
        public Class<Z> getResourceClass() {
            return resource.getResourceClass();
        }

        @Override
        public Z get() {
            return resource.get();
        }

        @Override
        public int getSize() {
            return resource.getSize();
        }

        @Override
        public void recycle() {
            // recycle bypasses the count and recycles the wrapped resource at once.
            resource.recycle();
        }
    }
}
