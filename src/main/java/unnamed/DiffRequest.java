/*
 * Bundles a differ, the generation counter value taken when the list was submitted, and the new
 * items, so that a later step can compare generations.
 */
package unnamed;

import java.util.List;

/** One submitted list of a ListDiffer: the diff result for it is applied only while its generation is the newest. */
public final class DiffRequest {
    public final ListDiffer differ;
    public final int generation;
    public final List newItems;

    public DiffRequest(ListDiffer differ, int generation, List newItems) {
        this.differ = differ;
        this.generation = generation;
        this.newItems = newItems;
    }
}
