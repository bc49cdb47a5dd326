/*
 * Holds the swipe callback given at construction, a list of recovery animations that starts empty,
 * and the RecyclerView, which stays null until it is assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Swipe handling of a list: the list it is attached to, the recovery animations running, who is told of a swipe. */
public final class SwipeTouchHelper {
    /** Told when an item was swiped away. */
    public interface SwipeCallback {
        void onSwiped(RecyclerView.ViewHolder viewHolder);
    }

    public final SwipeCallback callback;
    public final ArrayList<SwipeRecovery> recoveries = new ArrayList<>();
    public RecyclerView recyclerView;

    public SwipeTouchHelper(SwipeCallback callback) {
        this.callback = callback;
    }
}
