/*
 * Reuses ClockListRunnable's whole flow for showing a clock-style list and changes only the sort
 * order, which comes from the upgrade comparator.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetUpgradeComparator;

import java.util.ArrayList;
import java.util.Comparator;

/** Shows an upgraded clock-style list on the UI thread (see ClockListRunnable), "love" styles first. */
public final class UpgradeRunnable extends ClockListRunnable {
    public UpgradeRunnable(ArrayList<SamsungClockWidgetBean> shown, ArrayList<SamsungClockWidgetBean> fresh, RecyclerView recyclerView, View progress, int kind) {
        // All five arguments go unchanged to ClockListRunnable, which keeps the shown and fresh
        // lists, the list view, the progress view and kind.
        super(shown, fresh, recyclerView, progress, kind);
    }

    @Override
    protected Comparator<SamsungClockWidgetBean> order() {
        // A new comparator is made on each call to order.
        return new SamsungClockWidgetUpgradeComparator();
    }
}
