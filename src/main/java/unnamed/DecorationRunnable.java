package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.ComposeClockWeatherBottomDialogFragment$onCreateView$1$1;
import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment$onCreateView$1$1;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetItemDecoration;

import java.util.ArrayList;

/**
 * Adds one item decoration that wraps the shared list; classId 0 and 1 select the first two kinds,
 * and any other value selects the third.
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
                recyclerView.addItemDecoration(new ComposeClockWeatherBottomDialogFragment$onCreateView$1$1(arrayList));
                break;
            case 1:
                recyclerView.addItemDecoration(new ParallaxWeatherWidgetBottomDialogFragment$onCreateView$1$1(arrayList));
                break;
            default:
                recyclerView.addItemDecoration(new SamsungClockWidgetItemDecoration(arrayList));
                break;
        }
    }
}
