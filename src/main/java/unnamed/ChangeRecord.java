/*
 * Mutable description of one item change; every field stays writable after construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One item change to animate: the old and the new holder, and where the old view moves from and to. */
public final class ChangeRecord {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    /**
     * Start and end coordinates of the old view, as ints.
     */
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeRecord(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
