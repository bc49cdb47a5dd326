/*
 * Plain holder of a diffing list's state. The update and paged callbacks are fixed at
 * construction, while maxGeneration, currentList and snapshot are public and mutable.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * The state of a paged list diffed off the main thread (AsyncPagedListDiffer's): the current list, the snapshot
 * taken while a diff runs, the newest generation, where the updates go and the callback the list gets.
 */
public final class PagedListDiffer {
    public final ListUpdateCallback updateCallback;
    public final Object pagedCallback;
    /**
     * Starts at 0, before any diff.
     */
    public int maxGeneration;
    public PagedItems currentList;
    public PagedItems snapshot;

    public PagedListDiffer(ListUpdateCallback updateCallback, Object pagedCallback) {
        this.updateCallback = updateCallback;
        this.pagedCallback = pagedCallback;
    }
}
