/*
 * Replaces the contents of a shown list with a fresh one, sorts it by the subclass's comparator,
 * then refreshes the RecyclerView and hides the progress view; subclasses decide only the order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Shows a clock-style list from the server on the UI thread: the shown list takes the new entries,
 * in the order of the kind's comparator, and the spinner goes.
 */
public abstract class ClockListRunnable implements Runnable {
    public final ArrayList<SamsungClockWidgetBean> shown;
    public final ArrayList<SamsungClockWidgetBean> fresh;
    public final RecyclerView recyclerView;
    public final View progress;
    public final int kind;

    protected ClockListRunnable(ArrayList<SamsungClockWidgetBean> shown, ArrayList<SamsungClockWidgetBean> fresh, RecyclerView recyclerView, View progress, int kind) {
        this.shown = shown;
        this.fresh = fresh;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.kind = kind;
    }

    /** The order the shown list is sorted in. */
    protected abstract Comparator<SamsungClockWidgetBean> order();

    @Override
    public void run() {
        // Clearing first makes entries missing from the fresh list disappear; shown and fresh must
        // be different lists, or clear would also empty the source.
        shown.clear();
        shown.addAll(fresh);
        shown.sort(order());
        // This touches views, so run must execute on the UI thread, and the adapter must already
        // be set.
        recyclerView.getAdapter().notifyDataSetChanged();
        progress.setVisibility(View.GONE);
    }
}
