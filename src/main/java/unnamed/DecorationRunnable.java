package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockWidgetItemDecoration;

import java.util.ArrayList;

/**
 * Adds the two-column item decoration over the shared list to a style picker's grid; classId 0
 * (clock-weather), 1 (parallax weather) and any other value (Samsung clock) name the bottom sheet.
 */
public final class DecorationRunnable implements Runnable {
    public final int classId;
    public final RecyclerView recyclerView;
    public final ArrayList itemDecorations;

    public DecorationRunnable(RecyclerView recyclerView, ArrayList arrayList, int classId) {
        this.classId = classId;
        this.recyclerView = recyclerView;
        this.itemDecorations = arrayList;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        ArrayList arrayList = this.itemDecorations;
        RecyclerView recyclerView = this.recyclerView;
        switch (classId) {
            case 0:
                recyclerView.addItemDecoration(new SamsungClockWidgetItemDecoration(arrayList));
                break;
            case 1:
                recyclerView.addItemDecoration(new SamsungClockWidgetItemDecoration(arrayList));
                break;
            default:
                recyclerView.addItemDecoration(new SamsungClockWidgetItemDecoration(arrayList));
                break;
        }
    }
}
