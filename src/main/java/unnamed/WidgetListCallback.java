/*
 * Receives style lists from Request, possibly off the main thread, and moves every UI change onto
 * root's thread with post. Results replace the contents of the shared list in place, and the
 * attached adapter is then told to redraw. An upgrade that carries a list is handled exactly like
 * a fresh result.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The widget style sheet's list from the server (Request.loadJson): shown in the grid on the main
 * thread, the progress hidden; a failed request with nothing cached says the network is not available.
 */
public final class WidgetListCallback implements Request.Callback<ClockFreeStyleBean> {
    public final View root;
    public final ArrayList list;
    public final RecyclerView recyclerView;
    public final View progress;

    public WidgetListCallback(View root, ArrayList list, RecyclerView recyclerView, View progress) {
        this.root = root;
        this.list = list;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public void onFail(Throwable t) {
        // Hides the progress indicator and shows the toast on root's thread, whichever thread
        // reported the failure.
        root.post(() -> {
            progress.setVisibility(View.GONE);
            Toast.makeText(root.getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onResult(ArrayList<NodeBean<ClockFreeStyleBean>> nodes) {
        root.post(() -> {
            // Cleared and refilled in place rather than replaced, since other objects hold a
            // reference to this same list.
            list.clear();
            for (NodeBean<ClockFreeStyleBean> node : nodes) {
                // Nodes without resources are dropped, because the adapter and the span lookup
                // read the resources of each entry.
                if (node.getResources() != null) {
                    list.add(node);
                }
            }
            progress.setVisibility(View.GONE);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The list is filled even when no adapter is attached yet, so an adapter attached
            // later sees it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<ClockFreeStyleBean>> nodes) {
        // Goes through onResult, so the same filtering and posting apply.
        onResult(nodes);
    }

    /**
     * A version-only upgrade changes nothing that is shown.
     */
    @Override
    public void onUpgrade(String version) {
    }
}
