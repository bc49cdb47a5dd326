/*
 * On success, makes the controller's stroke list rebind all its rows through its current adapter,
 * and does nothing if no adapter is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Runs when the launcher took the stroke setting: the stroke choices are redrawn to show it. */
public final class StrokeSaveCallback {
    public final IconShapeSectionController controller;
    public final int kind;

    public StrokeSaveCallback(IconShapeSectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void onSuccess() {
        // The adapter is read at call time, so if the adapter has been replaced, the replacement
        // is the one refreshed.
        RecyclerView.Adapter adapter = controller.strokeRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
