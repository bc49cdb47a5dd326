/*
 * Binds NodeBean<ClockFreeStyleBean> entries, taken from a list shared with the adapter's creator,
 * to data-bound rows. Each bind does three things. It loads a preview named after the style. It
 * compares the style's name with the fragment's widgetView.widgetDir to show or hide the selected
 * mark. It installs a new ClockStyleClickListener that carries this adapter, the RecyclerView and
 * the bound position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;

import java.util.ArrayList;

/**
 * The styles of the widget style sheet: each shows its preview, the one the widget shows is marked,
 * and a tap applies it (ClockStyleClickListener).
 */
public final class WidgetListAdapter extends RecyclerView.Adapter<WidgetListAdapter.Holder> {
    public final WidgetConfigDialogFragment fragment;
    /**
     * Kept by reference rather than copied, so changes made by whoever fills the list appear after
     * notifyDataSetChanged.
     */
    public final ArrayList list;
    public final RecyclerView recyclerView;
    public final View progress;

    public WidgetListAdapter(WidgetConfigDialogFragment fragment, ArrayList list, RecyclerView recyclerView, View progress) {
        this.fragment = fragment;
        this.list = list;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WidgetThemesItemLayoutBinding binding;

        public Holder(WidgetThemesItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false, because RecyclerView adds the row itself.
        return new Holder(WidgetThemesItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every element must be a NodeBean of ClockFreeStyleBean with non-null resources, since
        // getName is called on them.
        NodeBean<ClockFreeStyleBean> node = (NodeBean<ClockFreeStyleBean>) list.get(position);
        ClockFreeStyleBean bean = node.getResources();
        // The preview key is the style's name plus _preview (style neon uses neon_preview), paired
        // with the node's preview.
        Request.Companion.loadPreview(holder.itemView.getContext(), holder.binding.iv, bean.getName() + "_preview", node.getPreview());
        // With no widgetView attached, no row is marked.
        boolean shown = fragment.widgetView != null && bean.getName().equals(fragment.widgetView.widgetDir);
        // Set on every bind, so a recycled holder never keeps the mark from an earlier row.
        holder.binding.selected.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The position is fixed at bind time and the listener is replaced on each bind, so it
        // always matches the row's latest binding.
        holder.itemView.setOnClickListener(new ClockStyleClickListener(bean, fragment, recyclerView, this, position, holder.binding.selected));
    }
}
