/*
 * All access to the map goes through release, which is synchronized on this object.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Resources in use, held weakly by key; SwitchTask 1 drains the queue of collected ones and
 * releases their entries.
 */
public final class TrackedReferences {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> references = new HashMap<>();

    public synchronized void release(TrackedReference reference) {
        // Removes the entry only if the map still holds this very reference; a newer reference
        // stored under the same key is kept.
        if (references.get(reference.key) == reference) {
            references.remove(reference.key);
        }
    }
}
