/*
 * Immutable record of one page load: the loaded items plus the counts that place them in the whole
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One loaded page of a paged list: its items, the unloaded places before and after it, and its offset. */
public final class PageResult {
    /** Handed on when the data source was invalidated during a load. */
    public static final PageResult invalidResult = new PageResult(0, 0, 0, Collections.emptyList());

    /**
     * These are counts of unloaded places; invalidResult sets them and positionOffset to zero and
     * has an empty, unmodifiable page.
     */
    public final int leadingNulls;
    public final int trailingNulls;
    public final int positionOffset;
    public final List<?> page;

    public PageResult(int leadingNulls, int trailingNulls, int positionOffset, List<?> page) {
        this.leadingNulls = leadingNulls;
        this.trailingNulls = trailingNulls;
        this.positionOffset = positionOffset;
        this.page = page;
    }
}
