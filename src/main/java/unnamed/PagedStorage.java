/*
 * A List view over a paged list. Its size is leading nulls plus storageCount plus trailing nulls,
 * and get finds a page by dividing the offset past the leading nulls by pageSize.
 * allocatePageRange turns whole pages of nulls into slots, and insertPage fills one slot after
 * checking the tiling.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A paged list's items as pages of equal size, with unloaded places (nulls) before and after them.
 * A page that is being loaded holds PLACEHOLDER_PAGE.
 */
public final class PagedStorage extends AbstractList<Object> {
    public static final List<Object> PLACEHOLDER_PAGE = new ArrayList<>();

    public final ArrayList<List<?>> pages = new ArrayList<>();
    public int leadingNullCount;
    public int trailingNullCount;
    public int positionOffset;
    public int storageCount;
    public int pageSize = 1;
    public int placeholderCount;
    public int trimmedCount;

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        int local = index - leadingNullCount;
        if (local < 0 || local >= storageCount) {
            return null;
        }
        List<?> page = pages.get(local / pageSize);
        // An empty slot or a placeholder reads as null. Example: with pageSize 10 and 30 leading
        // nulls, index 47 is item 7 of the second page.
        return page == null || page.isEmpty() ? null : page.get(local % pageSize);
    }

    @Override
    public int size() {
        return leadingNullCount + storageCount + trailingNullCount;
    }

    /** True if the page at this index (counted from position 0) is loaded. */
    public boolean hasPage(int pageIndex) {
        // Converts to an index into pages by subtracting the whole pages of leading nulls.
        int local = pageIndex - leadingNullCount / pageSize;
        if (local < 0 || local >= pages.size()) {
            return false;
        }
        List<?> page = pages.get(local);
        return page != null && page != PLACEHOLDER_PAGE;
    }

    /** Adds empty page slots so that pages minPage to maxPage have a place, taken from the nulls around them. */
    public void allocatePageRange(int minPage, int maxPage) {
        int leadingPages = leadingNullCount / pageSize;
        if (minPage < leadingPages) {
            for (int i = 0; i < leadingPages - minPage; i++) {
                pages.add(0, null);
            }
            // Example: pageSize 10, 30 leading nulls and two pages; asking for page 1 adds two
            // slots in front and moves 20 from leadingNullCount to storageCount.
            int added = (leadingPages - minPage) * pageSize;
            storageCount += added;
            leadingNullCount -= added;
            leadingPages = minPage;
        }
        if (maxPage >= leadingPages + pages.size()) {
            // Takes at most the trailing nulls, so the last slot may cover fewer than pageSize
            // places.
            int count = Math.min(trailingNullCount, (maxPage + 1 - (leadingPages + pages.size())) * pageSize);
            for (int i = pages.size(); i <= maxPage - leadingPages; i++) {
                pages.add(pages.size(), null);
            }
            storageCount += count;
            trailingNullCount -= count;
        }
    }

    /** Puts a loaded page at its position and tells the list (if given) which items changed. */
    public void insertPage(int position, List<?> page, PagedListBase list) {
        int newPageSize = page.size();
        if (newPageSize != pageSize) {
            int size = size();
            // A short page is allowed only at the last page boundary: with pageSize 10 and size
            // 95, that is position 90.
            boolean addingLastPage = position == size - size % pageSize && newPageSize < pageSize;
            // A larger page becomes the new pageSize only while there is a single page and no
            // trailing nulls.
            if (trailingNullCount == 0 && pages.size() == 1 && newPageSize > pageSize) {
                pageSize = newPageSize;
            } else if (!addingLastPage) {
                throw new IllegalArgumentException("page introduces incorrect tiling");
            }
        }
        int pageIndex = position / pageSize;
        allocatePageRange(pageIndex, pageIndex);
        int localPageIndex = pageIndex - leadingNullCount / pageSize;
        List<?> oldPage = pages.get(localPageIndex);
        // Empty and placeholder slots may be filled; a loaded page is never overwritten.
        if (oldPage != null && oldPage != PLACEHOLDER_PAGE) {
            throw new IllegalArgumentException("Invalid position " + position + ": data already loaded");
        }
        pages.set(localPageIndex, page);
        if (list != null) {
            list.notifyChanged(position, newPageSize);
        }
    }
}
