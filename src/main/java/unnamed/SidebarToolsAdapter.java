package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The sidebar's tools grid; refreshed when eye protection changes (MultiActionReceiver kind 6). */
public abstract class SidebarToolsAdapter extends RecyclerView.Adapter {
    public List items;
}
