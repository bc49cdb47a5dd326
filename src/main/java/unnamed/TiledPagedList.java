/*
 * Keeps a non-contiguous paged list over a LimitOffsetSource, cut into pages of 24 items. The
 * constructor loads a first window around the given position synchronously, inside one database
 * transaction. It checks that window against the item count and dispatches it as a PageResult
 * through a LoadCallbackHelper. Later, loadAround reserves pages near an index and queues a
 * PageLoadTask on the background executor for each missing one. applyDiff reports which pages are
 * loaded now but were absent from an older snapshot.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

// 瓦片页面列表
public final class TiledPagedList extends PagedListBase {
    public final TaggedHolder prefetchRunnable =
            new TaggedHolder(this, 20);
    public final LimitOffsetSource dataSource;

    public TiledPagedList(LimitOffsetSource dataSource,
                          Logger config,
                          int position) {
        super(
                new PagedStorage(),
                PagingDefaults.mainExecutor,
                PagingDefaults.backgroundExecutor,
                config);
        this.dataSource = dataSource;
        // The starting position doubles as the list's key, which getKey returns.
        lastLoad = position;

        // An already invalid source detaches the list, and no load is attempted.
        if (dataSource.isInvalid()) {
            detach();
            return;
        }

        // Pages are fixed at 24 items
        int loadSize = Math.max(Math.round(this.config.initialLoadSize / 24), 2) * 24;
        // Centres the window on position and snaps it down to a page start. Position 100 with 96
        // items gives (100 − 48) / 24 = 2, so start is 48; positions near the top clamp to 0.
        int start = Math.max(0, Math.round((position - loadSize / 2) / 24) * 24);
        Executor notifyExecutor = mainExecutor;
        LoadCallbackHelper sharedInit = new LoadCallbackHelper(dataSource, 0, null, prefetchRunnable);

        dataSource.registerObserver();
        List notifyList = Collections.EMPTY_LIST;
        Database database = dataSource.database;
        // The count and the rows are read inside one transaction, so both come from the same
        // database state.
        database.beginTransaction();
        RoomQuery query = null;
        Cursor cursor = null;
        int nbrItems;
        int fPosition;
        try {
            nbrItems = dataSource.countItems();
            if (nbrItems == 0) {
                fPosition = 0;
            } else {
                int firstLoadPosition = Math.round(start / 24) * 24;
                // Clamps the start so the window does not run past the end, rounded up to a page
                // boundary. Example: 130 items with 96 to load gives (130 − 96 + 23) / 24 × 24 =
                // 48, so 82 items are read from position 48.
                fPosition =
                        Math.max(0,
                                Math.min((nbrItems - loadSize + 23) / 24 * 24,
                                        firstLoadPosition));
                int initialLoadSize = Math.min(nbrItems - fPosition, loadSize);
                query = dataSource.createQuery(fPosition, initialLoadSize);
                cursor = database.query(query);
                notifyList = dataSource.convertRows(cursor);
                database.setTransactionSuccessful();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();

            if (query != null) {
                query.release();
            }
        }

        // When dispatchIfInvalid returns true, the checks and the dispatch below are skipped.
        if (!sharedInit.dispatchIfInvalid()) {
            if (fPosition < 0) {
                CompatFactory.throwIllegalArgumentMessage("Position must be non-negative");
                throw null;
            }
            if (notifyList.size() + fPosition > nbrItems) {
                CompatFactory.throwIllegalArgumentMessage("List size + position too large, last item in list beyond totalCount.");
                throw null;
            }
            if (notifyList.size() == 0 && nbrItems > 0) {
                CompatFactory.throwIllegalArgumentMessage("Initial result cannot be empty if items are present in data set.");
                throw null;
            }
            // A window that stops short of the end must hold whole pages, so later pages line up
            // with the 24-item grid.
            if (notifyList.size() + fPosition != nbrItems && notifyList.size() % 24 != 0) {
                CompatFactory.throwIllegalArgumentMessage(TextAppend.appendAndFinish(new StringBuilder("PositionalDataSource requires initial load size to be a multiple of page size to support internal tiling. loadSize ")
                        .append(notifyList.size()).append(", position ").append(fPosition).append(", totalCount "), nbrItems,
                        ", pageSize 24"));
                throw null;
            }
            // Counts the items after the loaded window; this is 0 in the 130-item example.
            int nbrAppended = nbrItems - fPosition - notifyList.size();
            sharedInit.dispatchResult(new PageResult(fPosition, nbrAppended, 0, notifyList));
        }
        synchronized (sharedInit.lock) {
            // The main executor is set on the helper, under its lock, only after the initial
            // dispatch above.
            sharedInit.executor = notifyExecutor;
        }
    }

    @Override
    public final void applyDiff(PagedListBase snapshotList, ChangeCallback callback) {
        PagedStorage snapshot = snapshotList.storage;
        if (!snapshot.isEmpty()) {
            PagedStorage current = this.storage;
            int size = current.size();
            ArrayList pages = current.pages;
            if (size == snapshot.size()) {
                int pageOffset = current.leadingNullCount / 24;
                int pageCount = pages.size();
                for (int i = 0; i < pageCount; i++) {
                    int pageIndex = i + pageOffset;
                    int changedPages;
                    // Count the run of pages present now but missing from the snapshot
                    for (changedPages = 0; changedPages < pages.size(); changedPages++) {
                        int index = pageIndex + changedPages;
                        if (!current.hasPage(index) || snapshot.hasPage(index)) {
                            break;
                        }
                    }
                    if (changedPages > 0) {
                        callback.differ.updateCallback.onChanged(pageIndex * 24, 24 * changedPages, null);
                        // Skips past the reported run; the loop's own increment covers the run's
                        // last page.
                        changedPages--;
                        i += changedPages;
                    }
                }
                return;
            }
        }
        CompatFactory.throwIllegalArgumentMessage("Invalid snapshot provided - doesn't appear"
                + " to be a snapshot of this PagedList");
    }

    @Override
    public final void loadAround(int index) {
        PagedStorage current = this.storage;
        ArrayList pages = current.pages;
        int pageSize = current.pageSize;
        if (24 != pageSize) {
            if (24 < pageSize) {
                CompatFactory.throwIllegalArgumentMessage("Page size cannot be reduced");
                return;
            }
            if (pages.size() != 1 || current.trailingNullCount != 0) {
                CompatFactory.throwIllegalArgumentMessage("Page size can change only if last page is only one present");
                return;
            }
            current.pageSize = 24;
        }
        int size = current.size();
        int currentPageSize = current.pageSize;
        int pageCount = (size + currentPageSize - 1) / currentPageSize;
        // Covers the pages holding items index − 24 to index + 24, clipped to the list; with 240
        // items and index 100, that is pages 3 to 5.
        int prependPages = Math.max((index - 24) / currentPageSize, 0);
        int appendPages = Math.min((index + 24) / current.pageSize, pageCount - 1);
        current.allocatePageRange(prependPages, appendPages);
        int prependedOffset = current.leadingNullCount / current.pageSize;
        for (; prependPages <= appendPages; prependPages++) {
            // Converts the absolute page number to a slot in pages by subtracting the pages of
            // leading nulls.
            int localPageIndex = prependPages - prependedOffset;
            if (pages.get(localPageIndex) == null) {
                // The slot is marked as a placeholder before the task is queued, so a later call
                // finds it non-null and does not queue the same page again.
                pages.set(localPageIndex, PagedStorage.PLACEHOLDER_PAGE);
                PageLoadTask task = new PageLoadTask(this, prependPages);
                backgroundExecutor.execute(task);
            }
        }
    }

    @Override
    public final LimitOffsetSource getDataSource() {
        return dataSource;
    }

    @Override
    public final Object getKey() {
        return lastLoad;
    }

    @Override
    public final boolean isContiguous() {
        return false;
    }
}
