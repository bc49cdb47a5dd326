/*
 * Holds a picker's entries and tells its adapter to redraw when the entries or the applied colour
 * change.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The entries a picker option list shows, and its adapter. */
public class OptionList {
    public List items = new ArrayList();
    public RecyclerView.Adapter listAdapter;
    /** The colour last applied to the list's entries. */
    public int appliedColor;

    /** Shows these entries instead. */
    public void submit(List entries) {
        // The given list is kept by reference, not copied, so later changes to entries show up in
        // items.
        items = entries;
        // With no adapter set yet, nothing is redrawn; the new values simply wait in the fields.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /** Redraws the entries after a colour was applied to them. */
    public void apply(int color) {
        appliedColor = color;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }
}
