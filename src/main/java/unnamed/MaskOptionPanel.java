/*
 * Holds the mask options and the adapter that shows them. refresh is static, takes the panel, and
 * does nothing while no adapter is attached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The picker's icon mask panel: its mask options and the list that shows them (MultiplexedWrapper.onScaleChanged). */
public class MaskOptionPanel {
    public final ArrayList options = new ArrayList();
    public RecyclerView.Adapter adapter;

    /** Shows the options again after one changed. */
    public static void refresh(MaskOptionPanel panel) {
        if (panel.adapter != null) {
            panel.adapter.notifyDataSetChanged();
        }
    }
}
