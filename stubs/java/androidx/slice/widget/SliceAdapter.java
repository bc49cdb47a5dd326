// Stand-in for AndroidX Slice's SliceAdapter (androidx.slice:slice-view is not served, and nothing here renders a
// slice row): the list of a slice's rows in a RecyclerView, with what the rows are drawn with. Each row is an empty
// view.
package androidx.slice.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SliceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List items = new ArrayList();
    public boolean allowTwoLines;
    public int insetStart;
    public int insetTop;
    public int insetEnd;
    public int insetBottom;
    public long lastUpdated = -1L;
    public boolean showLastUpdated;
    public Set loadingActions = new HashSet();
    public List sliceActions;
    public SliceViewPolicy policy;
    public SliceStyle style;
    /** The SliceView, which a row click is passed to, and the child view that shows this list. */
    public View parent;
    public View templateView;

    public SliceAdapter(Context context) {
        this.context = context;
    }

    public void setSliceItems(List items) {
        this.items = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }

    /** The first row shows the header, its actions and when the slice was last updated. */
    public void notifyHeaderChanged() {
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a bare View, whatever viewType says, while the library creates a row view
        // for each kind of item.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
