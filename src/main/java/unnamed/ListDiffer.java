/*
 * Holds the fields a diffing list reads and writes. onItemsChanged runs every registered listener,
 * in registration order, on the calling thread. items starts null, while readOnlyItems starts as
 * the empty list, so readOnlyItems gives an empty list before the first update.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a list whose updates are diffed off the main thread (AsyncListDiffer's, whose fields are
 * private): the current items, a read-only view of them, the newest submitted generation, where the updates
 * go, and who is told when the list changed.
 */
public final class ListDiffer {
    public final ListUpdateCallback updateCallback;
    public final List<Runnable> listeners = new ArrayList<>();
    public int maxGeneration;
    public List items;
    public List readOnlyItems = Collections.emptyList();

    public ListDiffer(ListUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    public void onItemsChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
