/*
 * Minimal paged list: a storage, a list of weakly held change callbacks and the last load index.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** A paged list: its storage, the index last asked for, and the callbacks told of its changes (held weakly). */
public final class PagedItems {
    public final PageStore storage;
    public final ArrayList<WeakReference<Object>> callbacks = new ArrayList<>();
    public int lastLoadIndex;

    public PagedItems(PageStore storage) {
        this.storage = storage;
    }

    /** Registers callback for changes after previousSnapshot was taken. */
    public void addCallback(PagedItems previousSnapshot, Object callback) {
        // The weak reference does not keep the callback alive, and cleared references are left in
        // the list.
        callbacks.add(new WeakReference<>(callback));
    }
}
