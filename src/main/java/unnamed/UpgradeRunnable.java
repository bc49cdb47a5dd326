package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetUpgradeComparator;

import java.util.ArrayList;

/**
 * Shows a clock-style list from the server on the UI thread: the shown list takes the new entries,
 * "love" styles first, and the spinner goes.
 */
public final class UpgradeRunnable implements Runnable {
    public final ArrayList<SamsungClockWidgetBean> shown;
    public final ArrayList<SamsungClockWidgetBean> fresh;
    public final RecyclerView recyclerView;
    public final View progress;
    public final int kind;

    public UpgradeRunnable(ArrayList<SamsungClockWidgetBean> shown, ArrayList<SamsungClockWidgetBean> fresh, RecyclerView recyclerView, View progress, int kind) {
        this.shown = shown;
        this.fresh = fresh;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        shown.clear();
        shown.addAll(fresh);
        shown.sort(new SamsungClockWidgetUpgradeComparator());
        recyclerView.getAdapter().notifyDataSetChanged();
        progress.setVisibility(View.GONE);
    }
}
