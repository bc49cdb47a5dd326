/*
 * Holds a list adapter so later work can redraw the list's items.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a list's adapter (set once the list is shown); DispatchRunnable3 kind 5 redraws its first item. */
public class AdapterOwner {
    public RecyclerView.Adapter adapter;
}
