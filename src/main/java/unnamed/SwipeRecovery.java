/*
 * Per-item animation state: the view holder is fixed, while overridden and ended start false and
 * are public to change.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The animation that brings a swiped item back or away: its holder, whether it was overridden, whether it ended. */
public final class SwipeRecovery {
    public final RecyclerView.ViewHolder viewHolder;
    public boolean overridden;
    public boolean ended;

    public SwipeRecovery(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
