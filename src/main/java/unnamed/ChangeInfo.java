/*
 * Mutable record with a single field: the holder of a change's outgoing view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item change that DefaultItemAnimator animates (its own ChangeInfo is private): the holder whose old view
 * fades and slides out.
 */
public class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
}
