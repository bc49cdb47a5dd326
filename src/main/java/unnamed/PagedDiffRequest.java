/*
 * Carries everything one diff job needs as a single immutable value: the owning differ, a
 * generation number and three lists. With these, a result can be matched back to the differ and to
 * the lists it came from.
 */
package unnamed;

/** One paged-list diff of a PagedListDiffer: the list it produced, the snapshot it ran against, the list before. */
public final class PagedDiffRequest {
    public final PagedListDiffer differ;
    public final int generation;
    public final PagedItems updatedList;
    public final PagedItems snapshotList;
    public final PagedItems previousList;

    public PagedDiffRequest(PagedListDiffer differ, int generation, PagedItems updatedList, PagedItems snapshotList, PagedItems previousList) {
        this.differ = differ;
        this.generation = generation;
        this.updatedList = updatedList;
        this.snapshotList = snapshotList;
        this.previousList = previousList;
    }
}
