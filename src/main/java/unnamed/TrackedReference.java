/*
 * The key is held strongly, so it can still be read after the resource is collected and this
 * reference is queued.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a resource in use, kept under its key until the resource is collected. */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        // Once the resource is collected, the reference is put on queue.
        super(resource, queue);
        this.key = key;
    }
}
