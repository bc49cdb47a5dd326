/*
 * Carries a view holder to a later Runnable step. run marks the holder's item view for redraw on
 * the next frame, and View.invalidate belongs on the UI thread.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Redraws a carousel item once its image is ready. */
public final class ResourceReadyTask implements Runnable {
    public final Object listener;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ResourceReadyTask(Object listener, RecyclerView.ViewHolder holder, int position) {
        this.listener = listener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        holder.itemView.invalidate();
    }
}
