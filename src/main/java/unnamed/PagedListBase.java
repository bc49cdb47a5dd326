/*
 * Base of the paged lists. It gives subclasses the storage, the main and background executors and
 * the config, and its shared notifyChanged tells the registered callbacks which positions got new
 * items. detach is one-way: once set, the flag stays true.
 */
package unnamed;

import androidx.paging.PagedList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** A list loaded page by page into its storage; registered callbacks hear of inserted and changed items. */
public abstract class PagedListBase {
    public final PagedStorage storage;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final PagedList.Config config;
    /**
     * An AtomicBoolean, so a set on one thread is seen by code running on another.
     */
    public final AtomicBoolean detached = new AtomicBoolean(false);
    /**
     * Weak references: a callback that is no longer reachable elsewhere is skipped, not called.
     */
    public final ArrayList<WeakReference<PagedList.Callback>> callbacks = new ArrayList<>();
    public int lastLoad;

    protected PagedListBase(PagedStorage storage, Executor mainExecutor, Executor backgroundExecutor,
                            PagedList.Config config) {
        this.storage = storage;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.config = config;
    }

    /** Stops the list: later page results are ignored. */
    public void detach() {
        detached.set(true);
    }

    /** Tells each live callback, last registered first, that these items changed. */
    public void notifyChanged(int position, int count) {
        // Zero-length changes are dropped before any callback is looked up.
        if (count != 0) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                PagedList.Callback callback = callbacks.get(i).get();
                // Cleared references are skipped but stay in the list.
                if (callback != null) {
                    callback.onChanged(position, count);
                }
            }
        }
    }

    public abstract void applyDiff(PagedListBase snapshot, PagedList.Callback callback);

    public abstract void loadAround(int index);

    public abstract Object getDataSource();

    public abstract Object getKey();

    public abstract boolean isContiguous();
}
